package com.xd.sdk.login;

public interface SDKLoginListener {
    void loginSucceed(SDKLoginResult result);

    void onLogout();
}
