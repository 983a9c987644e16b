/*
 * Checks the GroMore adapter by setting up MainActivity, which inits both SDKs, and reading the
 * "TTAdSdk" log tag, whose lines record each ad SDK call. Init starts the ad SDK and preloads a
 * reward video, and each show is followed by a new load. A load can be made to fail through the
 * static TTAdNative.failingLoads.
 */
package com.sdk.demo;

import static com.sdk.demo.MengzhongTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.sdk.R;
import com.sdk.gromore.XGroMoreSDKFactory;
import com.xd.android.XAndroidManager;
import com.xd.sdk.SDKResultCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The GroMore reward advert, from MainActivity, through XGroMoreSDK and the TTAdSdk stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroMoreTest {
    @Test
    public void initStartsTheAdSdkAndLoadsTheConfiguredSlot() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("init appId=5000000 debug=false\nstart\nloadRewardVideoAd codeId=900000001", log("TTAdSdk"));
        // No toast means init raised no tip.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void eachTapIsRewardedAndTheCloseLoadsTheNextAd() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.status);
        for (int tap = 0; tap < 2; tap++) {
            // Clearing the text first proves that the second tap earns its own reward rather than
            // showing the first tap's text.
            status.setText("");
            activity.findViewById(R.id.reward).performClick();
            assertEquals("获得奖励", status.getText().toString());
        }
        assertTrue(log("TTAdSdk").endsWith("showRewardVideoAd codeId=900000001\nloadRewardVideoAd codeId=900000001\n"
                + "showRewardVideoAd codeId=900000001\nloadRewardVideoAd codeId=900000001"));
    }

    @Test
    public void aFailedLoadIsRetriedOnTheNextTap() {
        // The first load fails, so the reward comes only from the second tap, on which the load is
        // tried again.
        TTAdNative.failingLoads = 1;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.reward).performClick();
        activity.findViewById(R.id.reward).performClick();
        assertEquals("获得奖励", ((TextView) activity.findViewById(R.id.status)).getText().toString());
    }

    /** An activity whose assets hold no xdGroMore.properties. */
    public static class NoConfigActivity extends Activity {
        @Override
        public AssetManager getAssets() {
            // System resources hold no app assets, so xdGroMore.properties cannot be found.
            return Resources.getSystem().getAssets();
        }
    }

    @Test
    public void missingConfigFailsInitWithoutStartingTheAdSdk() {
        // Registers the activity without config directly, skipping MainActivity, so only this
        // adapter inits.
        XAndroidManager.getIns().setCurrActivity(Robolectric.buildActivity(NoConfigActivity.class).setup().get());
        new XGroMoreSDKFactory().createSDK().init();
        assertEquals("缺乏TTAd配置!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(log("GROMORE").contains("init failed with code " + SDKResultCode.INIT_FAIL));
        // An empty log for the tag proves the ad SDK was never called after the failed init.
        assertEquals("", log("TTAdSdk"));
    }
}
