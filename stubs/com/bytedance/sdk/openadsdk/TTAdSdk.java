// Stand-in for the ad SDK's entry point (com.bytedance.sdk.openadsdk), an ad service that is not
// rebuilt here: start always succeeds, and every load answers a ready ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    static final String TAG = "TTAdSdk";

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        Log.d(TAG, "init appId=" + adConfig.appId + " debug=" + adConfig.debug);
    }

    public static void start(Callback callback) {
        Log.d(TAG, "start");
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
