/*
 * Distinct int codes carried by ErrorMsg; a cancel has its own code, separate from a failure.
 */
package com.xd.sdk;

public class SDKResultCode {
    public static final int INIT_FAIL = 1;
    public static final int PAY_FAIL = 2;
    public static final int CANCEL_PAY = 3;
    public static final int LOGIN_FAIL = 4;
    public static final int CANCEL_LOGIN = 5;
}
