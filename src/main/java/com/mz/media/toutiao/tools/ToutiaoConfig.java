/*
 * Keeps the Toutiao settings in one static Properties table: loadConfig fills it from
 * toutiao.properties on the class path and the getters read it, so they return null until
 * loadConfig has run.
 */
package com.mz.media.toutiao.tools;

import com.mz.libcommon.tools.SpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The Toutiao app id and default channel, from toutiao.properties shipped on the class path.
 */
public class ToutiaoConfig {
    private static final Properties config = new Properties();

    /**
     * A second call loads the file again into the same table, replacing the values of keys the
     * file holds.
     */
    public static void loadConfig() {
        try (InputStream in = ToutiaoConfig.class.getClassLoader().getResourceAsStream("toutiao.properties")) {
            config.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("toutiao.properties is unreadable", e);
        }
    }

    public static String getToutiaoAppid() {
        return config.getProperty("appid");
    }

    /**
     * The channel the plug-in stored from HumeSDK, else the configured default.
     */
    public static String getToutiaoChannel() {
        return (String) SpUtils.getValue(SpUtils.TOUTIAO_CHANNEL, config.getProperty("channel"));
    }
}
