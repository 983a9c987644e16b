/*
 * Login outcomes. onLogout also arrives here, so one listener follows the whole session.
 */
package com.xd.sdk.login;

import com.xd.result.ErrorMsg;

public interface SDKLoginListener {
    void loginSucceed(SDKLoginResult result);

    void onLogout();

    void loginFail(ErrorMsg errorMsg);
}
