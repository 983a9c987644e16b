/*
 * Identifies an adapter; BaseSDK uses its name as the log tag.
 */
package com.xd.sdk;

public enum SDKType {
    GROMORE, MENGZHONG
}
