/*
 * Gates app start on consent kept in private SharedPreferences. A stored true skips the dialog;
 * otherwise a dialog that cannot be cancelled forces a choice. The subclass's TurntoMainActivity
 * decides where the app goes next.
 */
package com.sdk.xd_privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;

/**
 * Asks once for consent to the privacy policy. Agreeing is stored and goes on through
 * TurntoMainActivity, also at every later start; disagreeing closes the app.
 */
public abstract class XdPrivacySplashActivity extends Activity {
    private static final String PREFS = "xd_privacy";
    private static final String AGREED = "agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        // Returns right after, so the dialog is never built once consent is stored.
        if (prefs.getBoolean(AGREED, false)) {
            TurntoMainActivity();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》与《隐私政策》后开始游戏。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Consent is written before moving on, so every later start takes the stored
                    // path.
                    prefs.edit().putBoolean(AGREED, true).apply();
                    TurntoMainActivity();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .show();
    }

    public abstract void TurntoMainActivity();
}
