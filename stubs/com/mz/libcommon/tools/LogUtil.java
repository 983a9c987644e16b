// Stand-in for the channel SDK's log helper (com.mz.libcommon).
package com.mz.libcommon.tools;

import android.util.Log;

public class LogUtil {
    public static void openLog(String msg) {
        Log.d("MZSDK", msg);
    }
}
