/*
 * Pay outcome; a cancel also comes through onFail, with its own code.
 */
package com.xd.sdk.pay;

import com.xd.result.ErrorMsg;

public interface SDKPayListener {
    void onSucceed();

    void onFail(ErrorMsg errorMsg);
}
