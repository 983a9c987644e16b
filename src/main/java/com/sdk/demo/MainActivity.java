/*
 * Hosts the demo game and sends its work to two SDK adapters, Mengzhong and GroMore, which are
 * created when the activity is built. Each Android callback runs the framework's own handling
 * first and then calls the same method on every SDK through each; back presses go to the SDKs
 * first. onCreate must register this activity with XAndroidManager before the SDKs init, because
 * BaseSDK.getActivity reads it from there. Button handlers cast one adapter to the interface of
 * the job and write its answer into the status text.
 */
package com.sdk.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sdk.R;
import com.sdk.gromore.XGroMoreSDKFactory;
import com.sdk.mengzhong.XMengzhongSDKFactory;
import com.xd.android.XAndroidManager;
import com.xd.result.ErrorMsg;
import com.xd.sdk.AnalysisData;
import com.xd.sdk.AnalysisScene;
import com.xd.sdk.ISDK;
import com.xd.sdk.advert.AdvertParams;
import com.xd.sdk.advert.AdvertType;
import com.xd.sdk.advert.IAdvertSDK;
import com.xd.sdk.login.ILoginSDK;
import com.xd.sdk.login.SDKLoginListener;
import com.xd.sdk.login.SDKLoginResult;
import com.xd.sdk.pay.IPaySDK;
import com.xd.sdk.pay.SDKPayListener;
import com.xd.sdk.pay.SDKPayParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

/**
 * The demo game screen: each button runs one SDK job with demo values, and the status text shows
 * what the SDK answered. Every lifecycle callback is forwarded to both SDKs.
 */
public class MainActivity extends Activity {
    private final ISDK mengzhong = new XMengzhongSDKFactory().createSDK();
    private final ISDK gromore = new XGroMoreSDKFactory().createSDK();
    /**
     * The order is fixed: Mengzhong, then GroMore. Every forwarded call reaches them in this
     * order, and an adapter that throws stops the call before the next one.
     */
    private final List<ISDK> sdks = Arrays.asList(mengzhong, gromore);
    private TextView status;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // This runs before onCreate, so the SDKs get the base context before init is called.
        each(sdk -> sdk.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        status = findViewById(R.id.status);
        // This must come before init: adapters read the current activity from XAndroidManager, for
        // example to load their config from its assets.
        XAndroidManager.getIns().setCurrActivity(this);
        // All SDKs finish init before any of them gets onCreate, because each walks the whole
        // list.
        each(ISDK::init);
        each(sdk -> sdk.onCreate(savedInstanceState));
    }

    private void each(Consumer<ISDK> call) {
        for (ISDK sdk : sdks) {
            call.accept(sdk);
        }
    }

    private void show(String msg) {
        status.setText(msg);
    }

    /**
     * Logs in through Mengzhong with an empty XParam list. A success shows the SDK type and the
     * auth map, e.g. "登录成功 MENGZHONG {access_token=<token>}".
     */
    public void onLogin(View view) {
        ((ILoginSDK) mengzhong).login(new SDKLoginListener() {
            @Override
            public void loginSucceed(SDKLoginResult result) {
                show("登录成功 " + result.getType() + " " + result.getAuthParams());
            }

            @Override
            public void onLogout() {
                show("已登出");
            }

            @Override
            public void loginFail(ErrorMsg errorMsg) {
                // Shows the numeric SDKResultCode, e.g. 4 for LOGIN_FAIL or 5 for CANCEL_LOGIN.
                show("登录失败 " + errorMsg.getCode());
            }
        }, new ArrayList<>());
    }

    public void onLogout(View view) {
        ((ILoginSDK) mengzhong).logout();
    }

    public void onPay(View view) {
        // The order id is "order" plus the current time in ms, so repeated taps give distinct ids.
        // 1999 is cents, i.e. 19.99, and the role and zone are the same demo values that upload
        // uses.
        SDKPayParams params = new SDKPayParams("order" + System.currentTimeMillis(), 1999, "60钻石",
                "role001", "勇者", 10, 8888, "战士", "1", "一区");
        ((IPaySDK) mengzhong).pay(params, new SDKPayListener() {
            @Override
            public void onSucceed() {
                show("支付成功 " + params.getOrderId());
            }

            @Override
            public void onFail(ErrorMsg errorMsg) {
                show("支付失败 " + errorMsg.getCode());
            }
        });
    }

    /**
     * The lambda serves as SDKAdvertListener.onSucceed, so the status changes only on the reward
     * callback.
     */
    public void onReward(View view) {
        ((IAdvertSDK) gromore).showAdvert(new AdvertParams(AdvertType.REWARD), () -> show("获得奖励"));
    }

    public void onCreateRole(View view) {
        upload(AnalysisScene.ROLE_REGIST);
    }

    public void onEnterGame(View view) {
        upload(AnalysisScene.ROLE_LOGIN);
    }

    public void onLevelUp(View view) {
        upload(AnalysisScene.ROLE_LEVEL_UP);
    }

    private void upload(AnalysisScene scene) {
        // One AnalysisData object goes to both SDKs. The status then names the scene key, e.g.
        // "已上传 role_regist", whatever each SDK did with it.
        AnalysisData data = new AnalysisData(scene.getKey(), "1", "一区", "role001", "勇者", 10, 8888, "战士");
        each(sdk -> sdk.uploadData(data));
        show("已上传 " + scene.getKey());
    }

    /**
     * finish is handed over as the SDKExitListener, so the activity closes only when Mengzhong
     * calls onGameExit.
     */
    public void onExit(View view) {
        ((ILoginSDK) mengzhong).exitSDK(this::finish);
    }

    @Override
    protected void onStart() {
        super.onStart();
        each(ISDK::onStart);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        each(ISDK::onRestart);
    }

    @Override
    protected void onResume() {
        super.onResume();
        each(ISDK::onResume);
    }

    @Override
    protected void onPause() {
        super.onPause();
        each(ISDK::onPause);
    }

    @Override
    protected void onStop() {
        super.onStop();
        each(ISDK::onStop);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls destroy rather than an onDestroy callback, so each adapter's teardown runs here.
        each(ISDK::destroy);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        each(sdk -> sdk.onNewIntent(intent));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        each(sdk -> sdk.onActivityResult(requestCode, resultCode, data));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        each(sdk -> sdk.onRequestPermissionsResult(requestCode, permissions, grantResults));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        each(sdk -> sdk.onConfigurationChanged(newConfig));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        each(sdk -> sdk.onSaveInstanceState(outState));
    }

    @Override
    public void onBackPressed() {
        // The SDKs see the press before super.onBackPressed, whose default handling finishes the
        // activity.
        each(ISDK::onBackPressed);
        super.onBackPressed();
    }
}
