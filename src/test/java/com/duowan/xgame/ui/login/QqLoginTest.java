package com.duowan.xgame.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bratevik.stub.UdbHttpStub;
import com.duowan.xgame.R;
import com.duowan.xgame.module.login.LoginModuleData;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.AccountType;
import unnamed.AppContext;

/**
 * The QQ button of the login dialog: QQ grants the login, the UDB stand-in knows the QQ user, and
 * the app ends logged in to the app server with that account; the dialog closes and the login gate
 * lets the user through.
 */
@RunWith(RobolectricTestRunner.class)
public class QqLoginTest {
    private final LoginTestSupport s = new LoginTestSupport();
    private UdbHttpStub udb;

    @After
    public void tearDown() {
        s.stop();
        if (udb != null) {
            udb.stop();
        }
        System.clearProperty("xgame.udb");
    }

    @Test
    public void qqLoginFromTheDialogEndsLoggedIn() throws Exception {
        udb = new UdbHttpStub().start(0);
        System.setProperty("xgame.udb", udb.address());
        s.start();
        final UserLoginDialog dialog = s.openLoginDialog();

        dialog.findViewById(R.id.dul_qq_login).performClick();

        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !dialog.isShowing() && LoginTestSupport.loggedInWithAccount();
            }
        }));
        assertEquals(AccountType.AccountType_Tencent, AppContext.login.get(LoginModuleData.class).currentLoginData.accoutType);
        assertTrue(UserLoginDialog.isLogin(s.main));
    }
}
