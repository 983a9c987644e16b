/*
 * An immutable wrapper around one int code, built only through fromCode because the constructor is
 * private.
 */
package com.xd.result;

/**
 * The failure an SDK reports to the game; its code is one of SDKResultCode.
 */
public class ErrorMsg {
    private final int code;

    private ErrorMsg(int code) {
        this.code = code;
    }

    public static ErrorMsg fromCode(int code) {
        return new ErrorMsg(code);
    }

    public int getCode() {
        return code;
    }
}
