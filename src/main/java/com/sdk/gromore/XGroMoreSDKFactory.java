/*
 * Creates the advert backend as an XGroMoreSDK tagged SDKType.GROMORE; each call returns a new
 * instance.
 */
package com.sdk.gromore;

import com.xd.sdk.ISDK;
import com.xd.sdk.ISDKFactory;
import com.xd.sdk.SDKType;

public class XGroMoreSDKFactory implements ISDKFactory {

    @Override
    public ISDK createSDK() {
        return new XGroMoreSDK(SDKType.GROMORE);
    }
}
