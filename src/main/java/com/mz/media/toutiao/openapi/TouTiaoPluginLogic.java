/*
 * Statistics adapter that forwards app events to AppLog and its game reporting helper, gated on a
 * stored agreement flag. Most IStatistics callbacks only log their own name. setPayment, onResume,
 * onPause and onRegisterInter also report to the SDK. initOnApplication, onResume, onPause,
 * onRegisterInter and onDeviceSuccessfully call initTouTiaoSDK, which returns early until
 * onDeviceSuccessfully has stored Protocol_state as true in SpUtils. mContext is set by
 * initOnApplication and read by onRegisterInter.
 */
package com.mz.media.toutiao.openapi;

import android.content.Context;
import android.os.Bundle;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.bytedance.hume.readapk.HumeSDK;
import com.mz.libcommon.base.IStatistics;
import com.mz.libcommon.tools.LogUtil;
import com.mz.libcommon.tools.SpUtils;
import com.mz.media.toutiao.tools.ToutiaoConfig;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class TouTiaoPluginLogic implements IStatistics {
    private ToutiaoConfig toutiaoConfig;
    private Context mContext;
    /**
     * SpUtils key for the agreement flag. In this class it is written only by onDeviceSuccessfully
     * and read only by initTouTiaoSDK.
     */
    public static String Protocol_state = "xh_Protocol_state";
    @Override
    public void initOnApplication(Context app) {
        this.mContext = app;
        // ToutiaoConfig is loaded first because initTouTiaoSDK reads the app id and channel from
        // it.
        ToutiaoConfig.loadConfig();
        initTouTiaoSDK(app);
    }
    @Override
    public void initWithKeyAndChannelId(Context context, String key, String channelId) {
        LogUtil.openLog(getClass().getName() + " initWithKeyAndChannelId");
    }
    @Override
    public void setRegisterWithAccountID(String account) {
        LogUtil.openLog(getClass().getName() + " setRegisterWithAccountID");
    }
    @Override
    public void setLoginSuccessBusiness(String account) {
        LogUtil.openLog(getClass().getName() + " setLoginSuccessBusiness");
    }

    @Override
    public void setPaymentStart(String orderId, String iapId, String currencyType, float currencyAmount) {
        LogUtil.openLog(getClass().getName() + " setPaymentStart");
    }

    @Override
    public void setPayment(String orderId, String iapId, String currencyType, float currencyAmount) {
        LogUtil.openLog(getClass().getName() + " setPayment");
        // The event takes whole units, so 6.99 is rounded to 7. setPayment carries no content type or
        // payment channel, so those stay fixed.
        GameReportHelper.onEventPurchase("gift", iapId, iapId, 1, "wechat", currencyType, true, Math.round(currencyAmount));
    }
    @Override
    public void setEvent(String gatherValue) {
        LogUtil.openLog(getClass().getName() + " setEvent");
    }
    @Override
    public void exitSdk() {
        LogUtil.openLog(getClass().getName() + " exitSdk");
    }
    @Override
    public void onResume(Context activity) {
        LogUtil.openLog(getClass().getName() + " onResume");
        // initTouTiaoSDK has no run-once guard. After agreement, every resume builds a new config
        // and calls AppLog.init again.
        initTouTiaoSDK(activity);
        AppLog.onResume(activity);
    }
    @Override
    public void onStop(Context activity) {
        LogUtil.openLog(getClass().getName() + " onStop");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.openLog(getClass().getName() + " onCreate");
    }
    @Override
    public void onStart(Context activity) {
        LogUtil.openLog(getClass().getName() + " onStart");
    }
    @Override
    public void onPause(Context activity) {
        LogUtil.openLog(getClass().getName() + " onPause");
        // Once agreement is stored, the init here also calls AppLog.onResume before this method's
        // own AppLog.onPause.
        initTouTiaoSDK(activity);
        AppLog.onPause(activity);
    }
    @Override
    public void onDestroy(Context activity) {
        LogUtil.openLog(getClass().getName() + " onDestroy ");
    }
    @Override
    public void onRestart(Context activity) {
        LogUtil.openLog(getClass().getName() + " onRestart");
    }
    @Override
    public void onLoginInter(String innerUserId) {
        LogUtil.openLog(getClass().getName() + " onLoginInter");
    }
    @Override
    public void onLoginBtn(String type) {
        LogUtil.openLog(getClass().getName() + " onLoginBtn");
    }
    @Override
    public void onRegisterInter(String accountId) {
        LogUtil.openLog(getClass().getName() + " onRegisterInter");
        // Uses the context stored by initOnApplication, so that call must have come first.
        initTouTiaoSDK(mContext);
        GameReportHelper.onEventRegister(accountId, true);
    }
    @Override
    public void onRegisterBtn(String loginType) {
        LogUtil.openLog(getClass().getName() + " onRegisterBtn");
    }
    @Override
    public void onDeviceSuccessfully(Context context) {
        LogUtil.openLog(getClass().getName() + " onDeviceSuccessfully ");
        // The flag is stored before init, so this call and every later lifecycle callback pass the
        // gate in initTouTiaoSDK.
        SpUtils.putValue(Protocol_state, true);
        initTouTiaoSDK(context);
    }
    /**
     * Builds an AppLog config from ToutiaoConfig's app id and channel. It turns off IMEI, MAC and
     * Android ID collection, turns on auto-tracking and play tracking, and attaches a logger that
     * forwards to LogUtil. Then it initializes AppLog, stores the HumeSDK package channel and
     * reports a resume.
     */
    private void initTouTiaoSDK(Context context) {
        // The default is false when the key was never written, so nothing below runs before
        // agreement.
        boolean protocolAgreed = (boolean) SpUtils.getValue(Protocol_state, false);
        if (!protocolAgreed) {
            return;
        }
        LogUtil.openLog(getClass().getName() + "===> initTouTiaoSDK()");
// 构建config
        InitConfig config = new InitConfig(ToutiaoConfig.getToutiaoAppid(), ToutiaoConfig.getToutiaoChannel());
        config.setUriConfig(0);
        config.setLogger(new ILogger() {
            @Override
            public void log(String msg, Throwable throwable) {
                LogUtil.openLog(getClass().getName() + " " + msg);
            }
        });
        config.setImeiEnable(false);
        config.setAutoTrackEnabled(true);
        config.setLogEnable(false);
        config.setMacEnable(false);
        config.setAndroidIdEnabled(false);
        AppLog.setEncryptAndCompress(true);    //启用加密信息
        config.setEnablePlay(true);
// 初始化
        AppLog.init(context, config);
        // A null or empty channel stores nothing and keeps any earlier value. A non-numeric one
        // such as "abc" is stored as "10000", and "123" is stored as is.
        String channel = HumeSDK.getChannel(context);
        LogUtil.openLog(getClass().getName() + "channel: " + channel);
        if (channel != null && !channel.isEmpty()) {
            if (!isNumeric(channel)) {
                channel = "10000";
            }
            SpUtils.putValue(SpUtils.TOUTIAO_CHANNEL, channel);
        }
// 获取sdk版本信息
        String version = HumeSDK.getVersion();
        LogUtil.openLog(getClass().getName() + "version: " + version);
        // Every caller of this method gets a resume report from it, even when that caller is
        // onPause.
        AppLog.onResume(context);
    }
    /**
     * Two checks: BigDecimal parsing rejects non-numbers, and null also throws, so both give
     * false. The regex then tests the normalized string. "12.50" prints as "12.50" and passes.
     * "1E3" prints as "1E+3" and fails. "+5" prints as "5" and passes.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?"); // 整数或小数的正则表达式
        String bigStr;
        try {
            bigStr = new BigDecimal(str).toString();
        } catch (Exception e) {
            return false;//异常 说明包含非数字。
        }
        if (!pattern.matcher(bigStr).matches()) { // matcher是全匹配
            return false;
        }
        return true;

    }
}
