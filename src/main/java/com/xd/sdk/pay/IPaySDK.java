/*
 * Pays one order; the outcome arrives through SDKPayListener, not as a return value.
 */
package com.xd.sdk.pay;

public interface IPaySDK {
    void pay(SDKPayParams params, SDKPayListener payListener);
}
