// Stand-in for the analytics SDK (com.bytedance.applog): keeps the config given to init and, once
// init has run, writes each session call and event, with its values, to the log instead of sending it.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";
    private static InitConfig config;

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.d(TAG, "init appId=" + initConfig.appId + " channel=" + initConfig.channel);
    }

    /**
     * Empty here; the real SDK switches encryption and compression of sent events on or off.
     */
    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void onResume(Context context) {
        record("onResume");
    }

    public static void onPause(Context context) {
        record("onPause");
    }

    /**
     * Writes one call or event of the session; nothing before init.
     */
    public static void record(String entry) {
        if (config != null) {
            Log.d(TAG, entry);
        }
    }
}
