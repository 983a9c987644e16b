/*
 * Runs the real start path under Robolectric. launch resolves the manifest's launcher activity
 * from the package manager's launch intent and sets it up. follow checks that the previous screen
 * started the expected activity and is finishing, then sets that activity up too. Consent is
 * answered by clicking the dialog's buttons, and the main looper is advanced by hand to get past
 * the splash delays.
 */
package com.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.MZSplashActivity;
import com.sdk.demo.MainActivity;
import com.sdk.demo.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start job, as the README's start command runs it: the launcher activity of the manifest,
 * under XApplication, through consent and both splashes to MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the intent, so the test keeps working if the manifest names a
        // different launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void agreeingLeadsThroughBothSplashesToMainActivity() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof XApplication);
        Activity splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Nothing may start at 299 ms, and the next screen must start at 300 ms, which pins the
        // delay after consent to 300 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Activity mzSplash = follow(splash, MZSplashActivity.class);
        // Runs every pending task, however long its delay, so the test does not depend on how long
        // MZSplashActivity waits.
        shadowOf(Looper.getMainLooper()).idle();
        follow(mzSplash, MainActivity.class);

        Activity again = launch();
        // The second launch shows no new dialog because the stored consent skips it; the count is
        // still the one from the first launch.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        follow(again, MZSplashActivity.class);
    }

    @Test
    public void disagreeingFinishesWithoutStartingAnything() throws Exception {
        Activity splash = launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A full second is longer than the 300 ms delay, so a late start would be caught.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void webViewActivityLoadsTheConfiguredUrl() {
        Activity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The url is the one set in xdConfig.properties.
        assertEquals("https://www.example.com/", shadowOf(webView).getLastLoadedUrl());
    }
}
