// Stand-in for the channel reader (com.bytedance.hume.readapk): a packaging tool would write the
// channel into the APK; here it comes from the system property hume.channel.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return System.getProperty("hume.channel");
    }

    /**
     * A fixed string, not the SDK's version.
     */
    public static String getVersion() {
        return "stand-in";
    }
}
