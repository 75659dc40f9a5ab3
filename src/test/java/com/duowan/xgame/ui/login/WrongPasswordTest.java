/*
 * A wrong password on the account login screen is refused, and the toast shows the auth-failure
 * string. No dialog is left showing, the screen does not finish, and the session ends with uid 0
 * and not logged in.
 */
package com.duowan.xgame.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/**
 * The account login screen refuses a wrong password with its reason; the screen stays and nobody
 * is logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class WrongPasswordTest {
    private final LoginTestSupport s = new LoginTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        s.start();
        final YYLoginActivity login = s.openAccountLogin();

        LoginTestSupport.submit(login, "tester", "not-the-password");

        // The expected text is read from the app's own resources, so the check follows the app's
        // wording.
        final String refused = login.getString(R.string.yy_login_failed_auth_fail);
        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return refused.equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        // No dialog may still be showing once the refusal toast is up.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        // Both checks are needed: a uid of 0 and isLoggedIn false mean the guest session the app
        // started with is also gone.
        assertEquals(0L, UserSession.getUid());
        assertFalse(UserSession.isLoggedIn());
    }
}
