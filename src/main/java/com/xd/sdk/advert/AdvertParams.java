/*
 * Wraps the advert type to show or hide, e.g. AdvertType.REWARD from MainActivity.
 */
package com.xd.sdk.advert;

public class AdvertParams {
    private final AdvertType advertType;

    public AdvertParams(AdvertType advertType) {
        this.advertType = advertType;
    }

    public AdvertType getAdvertType() {
        return advertType;
    }
}
