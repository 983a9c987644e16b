/*
 * Builds one ISDK adapter; MainActivity calls createSDK when it is constructed.
 */
package com.xd.sdk;

public interface ISDKFactory {
    ISDK createSDK();
}
