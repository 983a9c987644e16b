/*
 * Small Android helpers shared by the SDK layer: reading a properties asset, an error dialog with
 * a single OK button, and a long toast.
 */
package com.xd.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class XAndroidUtils {
    /**
     * Reads a properties file from the assets, as UTF-8; null when the file is missing or unreadable.
     */
    public static Properties loadProperties(Context context, String name) {
        // A missing asset surfaces as an IOException from open, caught below; try-with-resources
        // closes the reader on both paths.
        try (Reader reader = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            Properties pro = new Properties();
            pro.load(reader);
            return pro;
        } catch (IOException e) {
            return null;
        }
    }

    public static void showErrorDialog(Activity activity, String msg) {
        // The null listener lets the OK button simply dismiss the dialog.
        new AlertDialog.Builder(activity).setTitle("错误").setMessage(msg)
                .setPositiveButton("确定", null).show();
    }

    public static void showTips(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
