/*
 * Account jobs of a channel SDK. Login answers through SDKLoginListener, and exitSDK hands control
 * back through SDKExitListener.
 */
package com.xd.sdk.login;

import com.xd.XParam;

import java.util.List;

public interface ILoginSDK {
    void login(SDKLoginListener loginListener, List<XParam> params);

    void logout();

    void exitSDK(SDKExitListener exitListener);

    void showRealName();
}
