/*
 * Pairs the source SDKType with a mutable, insertion-ordered auth map that the adapter fills after
 * construction.
 */
package com.xd.sdk.login;

import com.xd.sdk.SDKType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A finished login: the SDK it came from and the auth params the game hands to its server.
 */
public class SDKLoginResult {
    private final SDKType type;
    private final Map<String, String> authParams = new LinkedHashMap<>();

    public SDKLoginResult(SDKType type) {
        this.type = type;
    }

    /**
     * A repeated key replaces its value but keeps its first position in the map.
     */
    public void addAuthParam(String key, String value) {
        authParams.put(key, value);
    }

    public SDKType getType() {
        return type;
    }

    public Map<String, String> getAuthParams() {
        return authParams;
    }
}
