package com.xd;

/**
 * An extra login parameter the game may hand to an SDK. No SDK here reads one.
 */
public class XParam {
}
