/*
 * Shows the h5 game in a WebView built in code, loading the url read from the xdConfig.properties
 * asset.
 */
package com.sdk.demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.xd.android.XAndroidUtils;

import java.util.Properties;

/**
 * The h5 game: a WebView, JavaScript on, showing the url of xdConfig.properties.
 */
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        Properties pro = XAndroidUtils.loadProperties(this, "xdConfig.properties");
        // When the asset is missing or unreadable the result is null, and the WebView stays empty.
        if (pro != null) {
            webView.loadUrl(pro.getProperty("url"));
        }
    }
}
