/*
 * Reward-video advert backend for the XD SDK framework, built on TTAdSdk with mediation. subInit
 * reads xdGroMore.properties and initializes and starts TTAdSdk. The start callback sets the
 * initSucceed field and preloads a reward ad, which is kept in mTTRewardVideoAd. showAdvert stores
 * the caller's listener and, for REWARD adverts, shows the held ad or starts a new load. Closing
 * an ad loads the next one, and a valid reward calls the stored listener's onSucceed.
 */
package com.sdk.gromore;

import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.xd.android.XAndroidUtils;
import com.xd.properties.PropertiesUtils;
import com.xd.result.ErrorMsg;
import com.xd.sdk.AnalysisData;
import com.xd.sdk.BaseSDK;
import com.xd.sdk.SDKResultCode;
import com.xd.sdk.SDKType;
import com.xd.sdk.advert.AdvertParams;
import com.xd.sdk.advert.AdvertType;
import com.xd.sdk.advert.IAdvertSDK;
import com.xd.sdk.advert.SDKAdvertListener;

import java.util.Properties;

public class XGroMoreSDK extends BaseSDK implements IAdvertSDK {
    public XGroMoreSDK(SDKType type) {
        super(type);
    }

    @Override
    public void uploadData(AnalysisData data) {
    }

    /**
     * A missing config file shows an error dialog and reports INIT_FAIL before any TTAdSdk call.
     * isDebug is true only for the exact string "true"; any other value or a missing key gives
     * false.
     */
    @Override
    protected void subInit() {
        Properties prop = PropertiesUtils.loadProperties(this.getActivity(), "xdGroMore.properties");
        if (prop == null) {
            XAndroidUtils.showErrorDialog(this.getActivity(), "缺乏TTAd配置!");
            initFail(ErrorMsg.fromCode(SDKResultCode.INIT_FAIL));
            return;
        }

        String appId = prop.getProperty("appId");
        String debugValue = prop.getProperty("isDebug");
        // May be null if the key is absent. Every load uses it as the slot's code id.
        rewardAdId = prop.getProperty("rewardAdId");

        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        log("rewardAdid:" + rewardAdId);
        isDebug=false;
        if ("true".equals(debugValue)) {
            isDebug = true;
        }

        if (isDebug) {
            XAndroidUtils.showTips(this.getActivity(), "TTAd debug 模式！");
            log("is debug!");
            builder.debug(true);
        }

        // Mediation is on, the SDK runs in a single process, and debug follows isDebug. This
        // config, not the builder above, is the one passed to init.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appId)
                .useMediation(true)
                .supportMultiProcess(false)
                .customController(getTTCustomController())
                .debug(isDebug)
                .build();

        TTAdSdk.init(this.getActivity(), config);

        // Results come back through the callback. success sets the initSucceed field and preloads
        // an ad. fail only logs, so initSucceed stays false and showAdvert returns without showing
        // anything.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                log("TTAdSdk success");
                initSucceed = true;
                loadRewardVideoAd();
            }

            @Override
            public void fail(int code, String msg) {
                log("TTAdSdk failed fail:  code = " + code + " msg = " + msg);
            }
        });

        // This calls the base class's initSucceed(), a different member from the field of the same
        // name. It runs right after start is requested, before the start callback has reported.
        this.initSucceed();
        log("调用初始化成功:" + endTime + ",耗时:" + (endTime - startTime));
    }

    @Override
    protected void subDestroy() {
        advertListener = null;

        if (mTTRewardVideoAd != null && mTTRewardVideoAd.getMediationManager() != null) {
            mTTRewardVideoAd.getMediationManager().destroy();
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showAdvert(AdvertParams advertParams, SDKAdvertListener advertListener) {
        log("showAdvert start!");
        this.advertListener = advertListener;

        if (!this.initSucceed) {
            log("showAdvert not initSucceed!");
            return;
        }

        AdvertType advertType = advertParams.getAdvertType();
        log("showAdvert AdvertType:" + advertType.getName());
        if (advertType == AdvertType.REWARD) {
            showRewardVideoAd();
        }
    }

    @Override
    public void hideAdvert(AdvertParams advertParams) {
        // Reads the type only; nothing is hidden.
        advertParams.getAdvertType();
    }

    private TTAdNative.RewardVideoAdListener mRewardVideoListener;
    private TTRewardVideoAd.RewardAdInteractionListener mRewardVideoAdInteractionListener;
    /**
     * Set by the load and cache callbacks and kept after a show, so a later show checks isReady on
     * the same instance until a new load replaces it.
     */
    private TTRewardVideoAd mTTRewardVideoAd;
    private String rewardAdId;
    private SDKAdvertListener advertListener;
    private boolean initSucceed = false;
    public String mMediaId;
    boolean isDebug;

    /**
     * Each call rebuilds both listeners before loading. An ad shown later gets the interaction
     * listener from the most recent load.
     */
    private void loadRewardVideoAd() {
        log("loadRewardVideoAd:" + rewardAdId);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardAdId)
                .setOrientation(1)
                .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this.getActivity());
        initListeners();
        adNative.loadRewardVideoAd(adSlot, mRewardVideoListener);
    }

    private void showRewardVideoAd() {
        if (mTTRewardVideoAd == null) {
            log("请先加载广告或等待广告加载完毕后再调用show方法");
            // No ad has loaded, as when the last load failed: load again; this call shows nothing.
            loadRewardVideoAd();
            return;
        }

        // If an ad is held but its mediation manager reports not ready, a reload starts and
        // nothing is shown on this call.
        if (!mTTRewardVideoAd.getMediationManager().isReady()) {
            log("预加载失败.重新调用加载");
            loadRewardVideoAd();
            return;
        }

        mTTRewardVideoAd.setRewardAdInteractionListener(mRewardVideoAdInteractionListener);
        mTTRewardVideoAd.showRewardVideoAd(this.getActivity());
    }

    /**
     * Every override returns its superclass default, so privacy answers stay the library's own.
     */
    private static TTCustomController getTTCustomController() {
        return new TTCustomController() {

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public String getMacAddress() {
                return super.getMacAddress();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }

            @Override
            public String getDevOaid() {
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                return super.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                return super.getAndroidId();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return super.isLimitPersonalAds();
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return super.isProgrammaticRecommend();
                    }
                };
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return super.isCanUsePermissionRecordAudio();
            }
        };
    }

    private void initListeners() {
        // Both the load callback and the second cached callback store the ad, so the cached
        // instance can overwrite the loaded one. Load errors only log and leave any earlier ad in
        // place.
        mRewardVideoListener = new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                log("reward load fail: errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                log("reward load success");
                mTTRewardVideoAd = ttRewardVideoAd;
            }

            @Override
            public void onRewardVideoCached() {
                log("reward cached success");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                log("reward cached success 2");
                mTTRewardVideoAd = ttRewardVideoAd;
            }
        };

        mRewardVideoAdInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                log("show");
            }

            @Override
            public void onAdVideoBarClick() {
                log("click");
            }

            // Each close preloads the next ad, so a following showAdvert can show without waiting
            // for a load.
            @Override
            public void onAdClose() {
                log("close");
                loadRewardVideoAd();
            }

            @Override
            public void onVideoComplete() {
                log("onVideoComplete");
            }

            @Override
            public void onVideoError() {
                log("onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                log("onRewardVerify 已废弃，请使用onRewardArrived方法");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                log("onRewardArrived:" + isRewardValid);
                // Only a verified reward calls onSucceed. Skipped or failed videos never
                // notify the listener.
                if (isRewardValid) {
                    if (advertListener != null) {
                        log("advertListener onSucceed!!");
                        advertListener.onSucceed();
                    } else {
                        log("advertListener is null!!");
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                log("onSkippedVideo");
            }
        };
    }
}
