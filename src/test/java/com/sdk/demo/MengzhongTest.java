/*
 * Exercises the Mengzhong adapter end to end. Each test sets up a fresh MainActivity, taps its
 * buttons, reads the status text, and checks the "MENGZHONG" and "MZImp" log tags.
 * MZImp.getInstance() is shared, so tests that change its login or pay answer restore the default
 * in finally blocks. The static log helper joins one tag's messages with newlines and is reused by
 * the other test classes.
 */
package com.sdk.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import com.mz.libcommon.api.MZImp;
import com.sdk.R;
import com.sdk.mengzhong.XMengzhongSDKFactory;
import com.xd.sdk.AnalysisData;
import com.xd.sdk.SDKResultCode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** The Mengzhong channel jobs, tapped on MainActivity, through XMengzhongSDK and the MZImp stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MengzhongTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Returns an empty string when the tag has no messages; messages "a" and "b" give "a\nb".
     */
    public static String log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Reads the status right after the click, so it expects the SDK to answer synchronously.
     */
    private String tap(int id) {
        activity.findViewById(id).performClick();
        return ((TextView) activity.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void initSucceeds() {
        // The SDK's own success message must be followed at once by BaseSDK's timing line.
        assertTrue(log("MENGZHONG").contains("初始化成功！\ninit succeed in "));
    }

    @Test
    public void loginShowsTheTokenAndKeepsTheFirstRegistration() {
        String first = tap(R.id.login);
        String second = tap(R.id.login);
        assertTrue(second.startsWith("登录成功 MENGZHONG {access_token="));
        assertNotEquals(first, second);
        // The token lies between the first '=' and the closing brace, e.g. "{access_token=abc}"
        // gives "abc", and it must match the token the adapter logged.
        String token = second.substring(second.indexOf('=') + 1, second.length() - 1);
        assertTrue(log("MENGZHONG").contains("登录成功 UserInfo{token=" + token + "}"));
        // Splitting with limit -1 keeps a trailing empty piece, so the number of pieces minus one
        // counts the occurrences: one registration despite two logins.
        assertEquals(1, log("MENGZHONG").split("设置登录回调", -1).length - 1);
    }

    @Test
    public void loginFailureAndCancelReachTheGame() {
        try {
            MZImp.getInstance().setLoginAnswer(MZImp.LoginAnswer.FAILED);
            assertEquals("登录失败 " + SDKResultCode.LOGIN_FAIL, tap(R.id.login));
            MZImp.getInstance().setLoginAnswer(MZImp.LoginAnswer.CANCELLED);
            assertEquals("登录失败 " + SDKResultCode.CANCEL_LOGIN, tap(R.id.login));
        } finally {
            MZImp.getInstance().setLoginAnswer(MZImp.LoginAnswer.SIGNED_IN);
        }
    }

    @Test
    public void logoutReachesTheGameOrReopensLogin() {
        // Clearing the login listener makes logout fall back to opening login instead of reporting
        // to the game.
        MZImp.getInstance().setLoginListener(null);
        tap(R.id.logout);
        assertTrue(log("MENGZHONG").contains("没有登出回调，直接调登录"));
        assertTrue(log("MZImp").contains("login"));
        tap(R.id.login);
        assertEquals("已登出", tap(R.id.logout));
    }

    @Test
    public void payIsUnpaidUnlessTheStandInPaysOrCancels() {
        assertEquals("支付失败 " + SDKResultCode.PAY_FAIL, tap(R.id.pay));
        // The backreference requires extraParams to repeat the order id, and 1999 cents must
        // arrive as price=19.
        assertTrue(Pattern.compile("pay OrderInfo\\{cpOrderId=(order\\d+), price=19, goodsName=60钻石, extraParams=\\1} "
                + "RoleInfo\\{server_id=1, server_name=一区, role_id=role001, role_name=勇者, role_level=10, .*"
                + "role_fightvalue=8888, role_profession=战士").matcher(log("MZImp")).find());
        try {
            MZImp.getInstance().setPayAnswer(MZImp.PayAnswer.PAID);
            assertTrue(tap(R.id.pay).startsWith("支付成功 order"));
            MZImp.getInstance().setPayAnswer(MZImp.PayAnswer.CANCELLED);
            assertEquals("支付失败 " + SDKResultCode.CANCEL_PAY, tap(R.id.pay));
        } finally {
            MZImp.getInstance().setPayAnswer(MZImp.PayAnswer.UNPAID);
        }
    }

    @Test
    public void exitFinishesTheGame() {
        tap(R.id.exit);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roleUploadsReachTheirMZImpCallsAndOtherScenesNone() {
        tap(R.id.create_role);
        tap(R.id.enter_game);
        tap(R.id.level_up);
        String role = Pattern.quote(" RoleInfo{server_id=1, server_name=一区, role_id=role001, role_name=勇者, role_level=10, ");
        assertTrue(log("MZImp").matches("createNewRole" + role + ".*\nenterGame" + role + ".*\nroleLevelUp" + role + ".*"));
        // A fresh adapter given a key outside the three scenes must add no MZImp log line, so the
        // count stays at 3.
        new XMengzhongSDKFactory().createSDK().uploadData(new AnalysisData("role_logout", "1", "一区", "role001", "勇者", 10, 8888, "战士"));
        assertEquals(3, ShadowLog.getLogsForTag("MZImp").size());
    }

    @Test
    public void lifecycleIsForwardedAndDestroyClearsTheListeners() {
        tap(R.id.login);
        // Drives a second pause-to-resume round, plus a new intent and a state save, before the
        // direct callbacks.
        controller.pause().stop().restart().start().resume().newIntent(new Intent()).saveInstanceState(new Bundle());
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        activity.onConfigurationChanged(new Configuration());
        controller.pause().stop().destroy();
        for (String call : new String[] {"onCreate", "onStart", "onRestart", "onResume", "onPause", "onStop", "onNewIntent",
                "onSaveInstanceState", "onActivityResult", "onRequestPermissionsResult", "onConfigurationChanged", "onDestroy"}) {
            // The call name is the assertion message, so a failure names the callback that was not
            // forwarded.
            assertTrue(call, log("MENGZHONG").contains("MZImp " + call + ":"));
        }
        tap(R.id.login);
        // A second registration line shows that destroy cleared the listener, so the next login
        // set it again.
        assertEquals(2, log("MENGZHONG").split("设置登录回调", -1).length - 1);
    }
}
