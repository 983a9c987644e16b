// Stand-in for the channel SDK's settings store (com.mz.libcommon), on SharedPreferences.
package com.mz.libcommon.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    public static final String TOUTIAO_CHANNEL = "toutiao_channel";
    private static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("mz_sdk", Context.MODE_PRIVATE);
    }

    /**
     * The stored value of the default's type; the default when nothing is stored.
     */
    public static Object getValue(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }

    public static void putValue(String key, Object value) {
        if (value instanceof Boolean) {
            prefs.edit().putBoolean(key, (Boolean) value).apply();
        } else {
            prefs.edit().putString(key, (String) value).apply();
        }
    }
}
