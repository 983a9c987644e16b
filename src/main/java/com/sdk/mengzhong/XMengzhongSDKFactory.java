/*
 * Supplies the factory that builds an XMengzhongSDK tagged with the MENGZHONG type.
 */
package com.sdk.mengzhong;

import com.xd.sdk.ISDK;
import com.xd.sdk.ISDKFactory;
import com.xd.sdk.SDKType;

public class XMengzhongSDKFactory implements ISDKFactory {
    @Override
    public ISDK createSDK() {
        return new XMengzhongSDK(SDKType.MENGZHONG);
    }
}
