/*
 * It has a single callback, so a lambda can serve, as MainActivity's reward handler does.
 */
package com.xd.sdk.advert;

public interface SDKAdvertListener {
    void onSucceed();
}
