/*
 * Shows or hides an advert by type; showAdvert reports success to its listener.
 */
package com.xd.sdk.advert;

public interface IAdvertSDK {
    void showAdvert(AdvertParams advertParams, SDKAdvertListener advertListener);

    void hideAdvert(AdvertParams advertParams);
}
