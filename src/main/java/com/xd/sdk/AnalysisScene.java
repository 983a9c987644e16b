/*
 * Three role moments, each carrying the string key that AnalysisData and the status text use, e.g.
 * ROLE_LEVEL_UP gives "role_level_up".
 */
package com.xd.sdk;

/**
 * The moments at which the game uploads its role data.
 */
public enum AnalysisScene {
    ROLE_REGIST("role_regist"), ROLE_LOGIN("role_login"), ROLE_LEVEL_UP("role_level_up");

    private final String key;

    AnalysisScene(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
