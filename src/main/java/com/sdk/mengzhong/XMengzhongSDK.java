/*
 * Adapts the MZImp singleton to the BaseSDK, ILoginSDK and IPaySDK contracts. It turns game-side
 * calls into MZImp calls, and MZImp callbacks into SDKLoginListener, SDKPayListener and
 * SDKExitListener events. subInit starts MZImp initialisation, reporting to initSucceed or
 * initFail, and installs the logout handler. Login and pay register their MZImp listener only
 * while the matching field is null, but they overwrite the field on every call, so callbacks reach
 * the listener passed most recently. Role data for payment and analytics is copied into a fresh
 * RoleInfo each time, and each Activity lifecycle hook that calls MZImp passes it the current
 * activity.
 */
package com.sdk.mengzhong;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mz.libcommon.api.MZImp;
import com.mz.libcommon.listener.IExitListener;
import com.mz.libcommon.listener.IInitListener;
import com.mz.libcommon.listener.ILoginListener;
import com.mz.libcommon.listener.ILogoutListener;
import com.mz.libcommon.listener.IPayListener;
import com.mz.libcommon.model.OrderInfo;
import com.mz.libcommon.model.RoleInfo;
import com.mz.libcommon.model.UserInfo;
import com.xd.XParam;
import com.xd.result.ErrorMsg;
import com.xd.sdk.AnalysisData;
import com.xd.sdk.AnalysisScene;
import com.xd.sdk.BaseSDK;
import com.xd.sdk.DataType;
import com.xd.sdk.SDKResultCode;
import com.xd.sdk.SDKType;
import com.xd.sdk.login.ILoginSDK;
import com.xd.sdk.login.SDKExitListener;
import com.xd.sdk.login.SDKLoginListener;
import com.xd.sdk.login.SDKLoginResult;
import com.xd.sdk.pay.IPaySDK;
import com.xd.sdk.pay.SDKPayListener;
import com.xd.sdk.pay.SDKPayParams;

import java.util.List;

/**
 * The three listener fields are the state shared between the public entry points and the anonymous
 * MZImp callbacks that read them later.
 */
public class XMengzhongSDK extends BaseSDK implements ILoginSDK, IPaySDK {

    public XMengzhongSDK(SDKType type) {
        super(type);
    }

    /**
     * Set by login and read by both the login callbacks and the logout handler; null before the
     * first login and after subDestroy.
     */
    private SDKLoginListener loginListener;
    private SDKExitListener exitListener;
    private SDKPayListener payListener;

    @Override
    public void attachBaseContext(Context context) {
    }

    @Override
    protected void subInit() {
        // Initialisation completes through these callbacks, and a failure is reported as INIT_FAIL
        // whatever message MZImp supplies.
        MZImp.getInstance().init(getActivity(),  new IInitListener() {
            @Override
            public void onInitFailed(String msg) {
                log("初始化失败！" + msg);
                initFail(ErrorMsg.fromCode(SDKResultCode.INIT_FAIL));
            }

            @Override
            public void onInitSuccess() {
                log("初始化成功！");
                initSucceed();
            }
        });

        MZImp.getInstance().setLogoutListener(new ILogoutListener() {
            @Override

            public void onLogoutFailed(String msg) {
                log("登出失败：" + msg);
            }

            @Override
            public void onLogoutSuccess() {
                log("登出成功：");
                // With no login listener yet, the game has nothing to notify, so a logout reopens
                // the MZImp login instead.
                if (loginListener != null) {
                    log("登出成功：通知登出回调");
                    loginListener.onLogout();
                } else {
                    log("登出成功：没有登出回调，直接调登录");
                    MZImp.getInstance().login(getActivity());
                }
            }
        });
    }

    @Override
    protected void subDestroy() {
        // Drops the game's listeners before MZImp's own teardown is requested.
        loginListener = null;
        exitListener = null;
        payListener = null;
        log("MZImp onDestroy:");
        MZImp.getInstance().onDestroy(getActivity());
    }


    @Override
    public void login(SDKLoginListener loginListener, List<XParam> params) {
        // The null check makes the MZImp listener registration happen once, while the assignment
        // below replaces the field on every call, so the anonymous callbacks report to the newest
        // listener.
        if (this.loginListener == null) {
            log("设置登录回调");
            this.loginListener = loginListener;
            MZImp.getInstance().setLoginListener(new ILoginListener() {
                @Override
                public void onLoginSuccess(UserInfo userinfo) {
                    log("登录成功 " + userinfo.toString());
                    SDKLoginResult result = new SDKLoginResult(getType());
                    // Only the MZImp token is passed on, under the auth key access_token; the rest
                    // of UserInfo appears only in the log.
                    result.addAuthParam("access_token", userinfo.getToken());
                    XMengzhongSDK.this.loginListener.loginSucceed(result);
                }

                @Override
                public void onLoginFailed(String msg) {
                    log("登录失败");
                    // Failure and cancel both go to loginFail, told apart only by LOGIN_FAIL
                    // versus CANCEL_LOGIN; the MZImp message is not forwarded.
                    XMengzhongSDK.this.loginListener.loginFail(ErrorMsg.fromCode(SDKResultCode.LOGIN_FAIL));
                }

                @Override
                public void onLoginCancel() {
                    log("用户取消登录");
                    XMengzhongSDK.this.loginListener.loginFail(ErrorMsg.fromCode(SDKResultCode.CANCEL_LOGIN));
                }
            });
        }
        this.loginListener = loginListener;
        log("MZImp login:");
        MZImp.getInstance().login(getActivity());
    }

    @Override
    public void logout() {
        log("开始注销登录");
        log("MZImp logout:");
        // No listener is notified here; the outcome arrives through the logout handler installed
        // in subInit.
        MZImp.getInstance().logout(getActivity());
    }

    @Override
    public void exitSDK(SDKExitListener exitListener) {
        this.exitListener = exitListener;
        log("设置退出回调");
        // Unlike login and pay, the exit listener is registered again on every call, before
        // exitGame is requested.
        MZImp.getInstance().setExitListener(new IExitListener(){

            @Override
            public void onFailed(String msg) {
                log("取消退出！");
            }

            @Override
            public void onSuccess() {
                log("退出成功！");
       
                XMengzhongSDK.this.exitListener.onGameExit();
            }
        });
        log("MZImp exitGame:");
        MZImp.getInstance().exitGame();

    }

    @Override
    public void showRealName() {

    }

    @Override
    public void pay(SDKPayParams params, SDKPayListener payListener) {
        log("开始支付");
        if (this.payListener == null) {
            this.payListener = payListener;
            log("设置支付回调");
            // Registered once; the callbacks always report to the latest listener in the field
            MZImp.getInstance().setPayListener(new IPayListener() {
                @Override
                public void onSuccess(String msg, String orderNo) {
                    log("支付成功：" + msg + ", order_no:" + orderNo);
                    XMengzhongSDK.this.payListener.onSucceed();
                }

                @Override
                public void onFailed(String msg, String orderNo) {
                    log("支付失败：" + msg + ", order_no:" + orderNo);
                    // Failure and cancel both reach onFail, as PAY_FAIL or CANCEL_PAY; the message
                    // and order number appear only in the log.
                    XMengzhongSDK.this.payListener.onFail(ErrorMsg.fromCode(SDKResultCode.PAY_FAIL));

                }

                @Override
                public void onCancel(String msg) {
                    log("支付取消：" + msg);
                    XMengzhongSDK.this.payListener.onFail(ErrorMsg.fromCode(SDKResultCode.CANCEL_PAY));

                }
            });
        }
        this.payListener = payListener;
        String accountId = getExtraValue(DataType.SDK_EXPAND);
        String callbackUrl = getExtraValue(DataType.CALLBACK_URL);
        log("accountId:" + accountId);
        log("callbackUrl:" + callbackUrl);
        String orderNo = params.getOrderId();
        // Money arrives in cents, so 1999 becomes 19.99.
        float value = params.getMoney()/100f;
        // RoleInfo mirrors the pay params, and fields the params lack get fixed placeholders: 未知
        // for gender and guild, 0 for VIP level and balance.
        RoleInfo roleinfo = new RoleInfo();
        roleinfo.setServer_id(params.getZoneId());
        roleinfo.setServer_name(params.getZoneName());
        roleinfo.setRole_id(params.getRoleId());
        roleinfo.setRole_name(params.getRoleName());//角色名称
        // Numeric level and combat power become strings by concatenation, so level 12 is sent as
        // "12".
        roleinfo.setRole_level(""+params.getRoleLevel());// 角色等级
        roleinfo.setRole_gender("未知");//角色性别
        roleinfo.setRole_vip("0");//vip等级
        roleinfo.setRole_balance("0");//余额
        roleinfo.setRole_fightvalue("" + params.getRoleComat());//战斗力
        roleinfo.setRole_profession(params.getRoleClass());// 职业
        roleinfo.setRole_partyname("未知");         //所属帮派
        // The game's order id is sent twice, as the CP order id and as the extra params string.
        OrderInfo orderinfo = new OrderInfo();
        orderinfo.setCpOrderId(params.getOrderId());
        orderinfo.setPrice((int)value);
        orderinfo.setGoodsName(params.getProductName());
        orderinfo.setExtraParams(orderNo);
        log("orderInfo:" + orderinfo.toString());
        log("roleInfo:" + roleinfo.toString());
        log("MZImp pay:");
        // The result is not returned here; it comes later through the IPayListener registered
        // above.
        MZImp.getInstance().pay(getActivity(), orderinfo, roleinfo);
    }

    @Override
    public void uploadData(AnalysisData data) {
        log("开始上传角色信息：" + data.getKey());

        // Built as in pay, except that creation and level times are added.
        RoleInfo roleinfo = new RoleInfo();
        roleinfo.setServer_id(data.getZoneId());
        roleinfo.setServer_name(data.getZoneName());
        roleinfo.setRole_id(data.getRoleId());
        roleinfo.setRole_name(data.getRoleName());//角色名称
        roleinfo.setRole_level(""+data.getRoleLevel());// 角色等级
        // Both timestamps are the current time in whole seconds, so 1234567890 ms becomes
        // "1234567".
        roleinfo.setRole_createtime("" + System.currentTimeMillis() / 1000);// 创建时间
        roleinfo.setRole_leveltime("" + System.currentTimeMillis() / 1000);
        roleinfo.setRole_gender("未知");//角色性别
        roleinfo.setRole_vip("0");//vip等级
        roleinfo.setRole_balance("0");//余额
        roleinfo.setRole_fightvalue("" + data.getRoleComat());//战斗力
        roleinfo.setRole_profession(data.getRoleClass());// 职业
        roleinfo.setRole_partyname("未知");   //所属帮派

        log("开始上传角色信息 roleInfo：" + roleinfo.toString());

        // Only the role register, role login and level-up scene keys reach MZImp; any other key
        // builds and logs the RoleInfo and then does nothing more.
        if (AnalysisScene.ROLE_REGIST.getKey().equals(data.getKey())) {
            log("开始上传角色信息 createNewRole：");

            MZImp.getInstance().createNewRole(getActivity(), roleinfo);
        } else if (AnalysisScene.ROLE_LOGIN.getKey().equals(data.getKey())) {
            log("开始上传角色信息 enterGame：");

            MZImp.getInstance().enterGame(getActivity(), roleinfo);

        } else if (AnalysisScene.ROLE_LEVEL_UP.getKey().equals(data.getKey())) {
            log("开始上传角色信息 roleLevelUp：");

            MZImp.getInstance().roleLevelUp(getActivity(), roleinfo);
        }
    }



    @Override
    public void onBackPressed() {

    }
    /**
     * Each lifecycle hook that follows logs and then calls the MZImp method of the same name with
     * the current activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        log("MZImp onCreate:" );
        MZImp.getInstance().onCreate(getActivity(), savedInstanceState);

    }

    @Override
    public void onStart() {
        log("MZImp onStart:" );
        MZImp.getInstance().onStart(getActivity());

    }

    @Override
    public void onRestart() {
        log("MZImp onRestart:" );

        MZImp.getInstance().onRestart(getActivity());
    
    }

    @Override
    public void onResume() {
        log("MZImp onResume:" );

        MZImp.getInstance().onResume(getActivity());

    }

    @Override
    public void onPause() {
        log("MZImp onPause:" );

        MZImp.getInstance().onPause(getActivity());

    }

    @Override
    public void onStop() {
        log("MZImp onStop:" );

        MZImp.getInstance().onStop(getActivity());

    }

    @Override
    public void onNewIntent(Intent intent) {
        log("MZImp onNewIntent:" );

        MZImp.getInstance().onNewIntent(getActivity(), intent);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("MZImp onActivityResult:" );

        MZImp.getInstance().onActivityResult(getActivity(), requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] params, int[] grantResults) {
        log("MZImp onRequestPermissionsResult:" );

        // The permission result is the only lifecycle hook forwarded without the activity.
        MZImp.getInstance().onRequestPermissionsResult(requestCode, params, grantResults);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        log("MZImp onConfigurationChanged:" );

        MZImp.getInstance().onConfigurationChanged(getActivity(), newConfig);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        log("MZImp onSaveInstanceState:" );

        MZImp.getInstance().onSaveInstanceState(getActivity(), outState);

    }
}
