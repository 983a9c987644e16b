/*
 * Advert kinds, each carrying a Chinese display name returned by getName.
 */
package com.xd.sdk.advert;

public enum AdvertType {
    REWARD("激励视频");

    private final String name;

    AdvertType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
