// Stand-in for the channel SDK's entry point (com.mz.libcommon), a sign-in and billing service that
// is not rebuilt here: init always succeeds; sign-in succeeds with a fresh token and billing answers
// unpaid, unless a test's own call to setLoginAnswer or setPayAnswer says otherwise. Lifecycle calls
// do nothing.
package com.mz.libcommon.api;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.mz.libcommon.listener.IExitListener;
import com.mz.libcommon.listener.IInitListener;
import com.mz.libcommon.listener.ILoginListener;
import com.mz.libcommon.listener.ILogoutListener;
import com.mz.libcommon.listener.IPayListener;
import com.mz.libcommon.model.OrderInfo;
import com.mz.libcommon.model.RoleInfo;
import com.mz.libcommon.model.UserInfo;

import java.util.UUID;

/**
 * Holds one shared instance whose listeners the game registers before calling login, pay, logout
 * or exitGame; each call answers its listener at once on the caller's thread, and login and pay
 * answer as the test setters last chose.
 */
public class MZImp {
    public enum LoginAnswer { SIGNED_IN, FAILED, CANCELLED }

    public enum PayAnswer { UNPAID, PAID, CANCELLED }

    private static final String TAG = "MZImp";
    private static final MZImp instance = new MZImp();
    private ILoginListener loginListener;
    private ILogoutListener logoutListener;
    private IExitListener exitListener;
    private IPayListener payListener;
    private LoginAnswer loginAnswer = LoginAnswer.SIGNED_IN;
    private PayAnswer payAnswer = PayAnswer.UNPAID;

    public static MZImp getInstance() {
        return instance;
    }

    /** For tests only: how the next logins are answered. */
    public void setLoginAnswer(LoginAnswer loginAnswer) {
        this.loginAnswer = loginAnswer;
    }

    /** For tests only: how the next payments are answered. */
    public void setPayAnswer(PayAnswer payAnswer) {
        this.payAnswer = payAnswer;
    }

    public void init(Activity activity, IInitListener listener) {
        listener.onInitSuccess();
    }

    public void setLoginListener(ILoginListener listener) {
        loginListener = listener;
    }

    public void setLogoutListener(ILogoutListener listener) {
        logoutListener = listener;
    }

    public void setExitListener(IExitListener listener) {
        exitListener = listener;
    }

    public void setPayListener(IPayListener listener) {
        payListener = listener;
    }

    public void login(Activity activity) {
        Log.d(TAG, "login");
        // Without a login listener the call only logs.
        if (loginListener == null) {
            return;
        }
        if (loginAnswer == LoginAnswer.FAILED) {
            loginListener.onLoginFailed("failed");
        } else if (loginAnswer == LoginAnswer.CANCELLED) {
            loginListener.onLoginCancel();
        } else {
            // Each successful login gets a new random UUID token, so tokens differ between logins.
            loginListener.onLoginSuccess(new UserInfo(UUID.randomUUID().toString()));
        }
    }

    public void logout(Activity activity) {
        logoutListener.onLogoutSuccess();
    }

    public void exitGame() {
        exitListener.onSuccess();
    }

    public void pay(Activity activity, OrderInfo orderInfo, RoleInfo roleInfo) {
        Log.d(TAG, "pay " + orderInfo + " " + roleInfo);
        // A random order number is made for every payment; the cancel answer does not pass it on.
        String orderNo = UUID.randomUUID().toString();
        if (payAnswer == PayAnswer.PAID) {
            payListener.onSuccess("paid", orderNo);
        } else if (payAnswer == PayAnswer.CANCELLED) {
            payListener.onCancel("cancelled");
        } else {
            payListener.onFailed("unpaid", orderNo);
        }
    }

    public void createNewRole(Activity activity, RoleInfo roleInfo) {
        Log.d(TAG, "createNewRole " + roleInfo);
    }

    public void enterGame(Activity activity, RoleInfo roleInfo) {
        Log.d(TAG, "enterGame " + roleInfo);
    }

    public void roleLevelUp(Activity activity, RoleInfo roleInfo) {
        Log.d(TAG, "roleLevelUp " + roleInfo);
    }

    /**
     * The lifecycle hooks from here down do nothing.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    public void onStart(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
    }

    public void onSaveInstanceState(Activity activity, Bundle outState) {
    }
}
