/*
 * Passes property loading straight to XAndroidUtils.loadProperties, so callers get its UTF-8 asset
 * read and a null result on failure.
 */
package com.xd.properties;

import android.content.Context;

import com.xd.android.XAndroidUtils;

import java.util.Properties;

public class PropertiesUtils {
    public static Properties loadProperties(Context context, String name) {
        return XAndroidUtils.loadProperties(context, name);
    }
}
