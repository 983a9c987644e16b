/*
 * MainActivity passes finish here, so the game closes when onGameExit fires.
 */
package com.xd.sdk.login;

public interface SDKExitListener {
    void onGameExit();
}
