package com.duowan.xgame.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

/**
 * The app started from its launcher against the app-server stand-in; at its start it logs in as
 * the device's guest. The signal stand-in holds the accounts "tester" and "tester_pic" (password
 * "tester123"; the second asks for a picture code).
 */
final class LoginTestSupport {
    final AppServerStore store = new AppServerStore();
    AppServerStub server;
    AppLauncher app;
    MainActivity main;

    LoginTestSupport start() throws Exception {
        server = AppLauncher.startServer(store);
        DSetting.reload(0);
        app = new AppLauncher();
        app.launch(3000);
        main = app.find(MainActivity.class);
        assertTrue("the app logs in as the guest", waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isLoggedIn() && UserSession.isAnonymous();
            }
        }));
        return this;
    }

    /**
     * Gates an action on a login, as the screens do, and gives the login dialog that opens.
     */
    UserLoginDialog openLoginDialog() {
        assertFalse(UserLoginDialog.isLogin(main));
        UserLoginDialog dialog = (UserLoginDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The account login screen, opened from the login dialog.
     */
    YYLoginActivity openAccountLogin() throws Exception {
        openLoginDialog().findViewById(R.id.dul_yy_login).performClick();
        return open(YYLoginActivity.class);
    }

    static void submit(YYLoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.alwy_username)).setText(account);
        ((EditText) login.findViewById(R.id.alwy_password)).setText(password);
        login.getTitleBar().getRightTextBtn().performClick();
    }

    <T extends Activity> T open(Class<T> cls) throws Exception {
        app.settle(2000);
        T activity = app.find(cls);
        assertTrue(cls.getSimpleName() + " opens", activity != null);
        return activity;
    }

    static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        return AppLauncher.waitUntil(condition, 30000);
    }

    static boolean loggedInWithAccount() {
        return UserSession.isLoggedIn() && !UserSession.isAnonymous() && !UserSession.isNotLogin();
    }

    void stop() {
        if (app != null) {
            app.finishAll();
        }
        if (server != null) {
            server.stop();
        }
    }
}
