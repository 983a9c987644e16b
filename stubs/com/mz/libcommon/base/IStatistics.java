// Stand-in for the channel SDK's statistics plug-in interface (com.mz.libcommon).
package com.mz.libcommon.base;

import android.content.Context;
import android.os.Bundle;

/**
 * Declares the statistics calls a plug-in receives: account, login and payment events plus
 * Activity lifecycle hooks.
 */
public interface IStatistics {
    void initOnApplication(Context app);

    void initWithKeyAndChannelId(Context context, String key, String channelId);

    void setRegisterWithAccountID(String account);

    void setLoginSuccessBusiness(String account);

    void setPaymentStart(String orderId, String iapId, String currencyType, float currencyAmount);

    void setPayment(String orderId, String iapId, String currencyType, float currencyAmount);

    void setEvent(String gatherValue);

    void exitSdk();

    void onResume(Context activity);

    void onStop(Context activity);

    void onCreate(Bundle savedInstanceState);

    void onStart(Context activity);

    void onPause(Context activity);

    void onDestroy(Context activity);

    void onRestart(Context activity);

    void onLoginInter(String innerUserId);

    void onLoginBtn(String type);

    void onRegisterInter(String accountId);

    void onRegisterBtn(String loginType);

    void onDeviceSuccessfully(Context context);
}
