// Stand-in for the ad SDK's ad loader (com.bytedance.sdk.openadsdk): each load answers a new ad of
// the slot's code id, loaded and cached, unless a test has set failingLoads.
package com.bytedance.sdk.openadsdk;

import android.util.Log;

public class TTAdNative {
    /** For tests only: how many of the next loads fail. */
    public static int failingLoads;

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        Log.d(TTAdSdk.TAG, "loadRewardVideoAd codeId=" + adSlot.codeId);
        if (failingLoads > 0) {
            failingLoads--;
            listener.onError(-1, "load failed");
            return;
        }
        // The listener hears back before this returns; the real SDK answers later, from the
        // network.
        TTRewardVideoAd ad = new TTRewardVideoAd(adSlot.codeId);
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached();
        listener.onRewardVideoCached(ad);
    }
}
