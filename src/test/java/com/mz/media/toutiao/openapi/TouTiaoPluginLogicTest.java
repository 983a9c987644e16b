/*
 * Drives TouTiaoPluginLogic directly on the Robolectric application and checks what it logs under
 * the "AppLog" tag, read back through MengzhongTest.log. The hume.channel system property and the
 * SpUtils channel entry steer which channel an init reports. clearChannel removes the property
 * after each test because system properties are shared by the whole JVM.
 */
package com.mz.media.toutiao.openapi;

import static com.sdk.demo.MengzhongTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mz.libcommon.tools.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Toutiao plug-in, called as the README's example does the host's part. */
@RunWith(RobolectricTestRunner.class)
public class TouTiaoPluginLogicTest {
    private final TouTiaoPluginLogic plugin = new TouTiaoPluginLogic();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearChannel() {
        System.clearProperty("hume.channel");
    }

    /**
     * Without onDeviceSuccessfully, neither the lifecycle hooks nor registration may produce an
     * init line.
     */
    @Test
    public void nothingInitsAppLogBeforeConsent() {
        plugin.initOnApplication(app);
        plugin.onResume(app);
        plugin.onPause(app);
        plugin.onRegisterInter("account-1");
        assertFalse(log("AppLog").contains("init"));
    }

    @Test
    public void consentInitsAppLogAndResumeAndPauseInitAgain() {
        plugin.initOnApplication(app);
        plugin.onDeviceSuccessfully(app);
        plugin.onResume(app);
        plugin.onPause(app);
        // Each init logs its own line plus an onResume, and then the hook adds its own call.
        // Consent, resume and pause give three inits, and the middle one is followed by a second
        // onResume.
        String init = "init appId=100000 channel=10000\nonResume\n";
        assertEquals(init + init + "onResume\n" + init + "onPause", log("AppLog"));
    }

    @Test
    public void channelFromHumeIsStoredForTheNextInit() {
        plugin.initOnApplication(app);
        System.setProperty("hume.channel", "123");
        plugin.onDeviceSuccessfully(app);
        plugin.onResume(app);
        assertTrue(log("AppLog").contains("init appId=100000 channel=123"));
        System.setProperty("hume.channel", "abc");
        // With hume.channel at "abc", the stored channel still reads "10000", and a channel put
        // straight into SpUtils survives the next pause.
        plugin.onResume(app);
        assertEquals("10000", SpUtils.getValue(SpUtils.TOUTIAO_CHANNEL, null));
        System.clearProperty("hume.channel");
        SpUtils.putValue(SpUtils.TOUTIAO_CHANNEL, "555");
        plugin.onPause(app);
        assertEquals("555", SpUtils.getValue(SpUtils.TOUTIAO_CHANNEL, null));
    }

    @Test
    public void registerAndPurchaseEventsAreSent() {
        plugin.initOnApplication(app);
        plugin.onDeviceSuccessfully(app);
        plugin.onRegisterInter("account-1");
        plugin.setPayment("order-1", "diamond-60", "CNY", 6.99f);
        String log = log("AppLog");
        assertTrue(log.contains("\nregister method=account-1 success=true\n"));
        // 6.99f is expected as amount=7, and the content type, count and payment channel are fixed
        // values rather than arguments.
        assertTrue(log.endsWith("\npurchase content_type=gift content_name=diamond-60 content_id=diamond-60 content_num=1 "
                + "payment_channel=wechat currency=CNY success=true amount=7"));
    }

    @Test
    public void isNumericTakesOnlyPlainNumbers() {
        assertTrue(TouTiaoPluginLogic.isNumeric("007"));
        assertFalse(TouTiaoPluginLogic.isNumeric("1e3"));
        assertFalse(TouTiaoPluginLogic.isNumeric(" 12"));
    }
}
