// Stand-in for the channel SDK's signed-in user (com.mz.libcommon).
package com.mz.libcommon.model;

public class UserInfo {
    private final String token;

    public UserInfo(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "UserInfo{token=" + token + "}";
    }
}
