// Stand-in for the ad SDK's reward video (com.bytedance.sdk.openadsdk): a show plays it through at
// once, to a verified reward and a close; a shown or destroyed ad is no longer ready.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class TTRewardVideoAd {
    private final String codeId;
    private final MediationManager mediationManager = new MediationManager();
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public class MediationManager {
        private boolean ready = true;

        public boolean isReady() {
            return ready;
        }

        public void destroy() {
            ready = false;
        }
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback runs before this returns; the real SDK opens its own video screen and calls
     * them as the video plays.
     */
    public void showRewardVideoAd(Activity activity) {
        Log.d(TTAdSdk.TAG, "showRewardVideoAd codeId=" + codeId);
        mediationManager.ready = false;
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardArrived(true, 0, new Bundle());
        listener.onAdClose();
    }
}
