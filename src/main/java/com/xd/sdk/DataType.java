/*
 * The names double as property keys; e.g. CALLBACK_URL looks up "CALLBACK_URL".
 */
package com.xd.sdk;

/**
 * Extra values an SDK may read from xdConfig.properties, each under its own name as the key.
 */
public enum DataType {
    SDK_EXPAND, CALLBACK_URL
}
