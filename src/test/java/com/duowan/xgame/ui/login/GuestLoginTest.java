/*
 * Leaving the account login screen after a refused password makes the app log in again as the
 * guest it started with. The guest uid is captured first. After the refused password, the uid must
 * drop to 0. After back is pressed, the same guest uid must be logged in and flagged anonymous.
 */
package com.duowan.xgame.ui.login;

import static org.junit.Assert.assertTrue;

import com.duowan.xgame.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/**
 * Leaving the account login screen with nobody logged in (here after a refused password) logs in
 * again as the device's guest, the one the app started with.
 */
@RunWith(RobolectricTestRunner.class)
public class GuestLoginTest {
    private final LoginTestSupport s = new LoginTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void leavingTheLoginScreenLogsInAsTheGuest() throws Exception {
        s.start();
        // This uid is recorded before the login attempt, so the later check can match it exactly.
        final long guest = UserSession.getUid();
        assertTrue(UserSession.isGuestUid(guest));
        YYLoginActivity login = s.openAccountLogin();
        LoginTestSupport.submit(login, "tester", "not-the-password");
        final String refused = login.getString(R.string.yy_login_failed_auth_fail);
        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The refusal toast and a uid of 0 are both required, so the guest session has
                // really ended before back is pressed.
                return refused.equals(ShadowToast.getTextOfLatestToast()) && UserSession.getUid() == 0L;
            }
        }));

        // Back leaves the login screen, and settle lets the app run through the guest re-login.
        login.onBackPressed();
        s.app.settle(1000);

        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isLoggedIn() && UserSession.getUid() == guest;
            }
        }));
        // The restored session counts as anonymous and as not logged in with an account, even
        // though isLoggedIn is true.
        assertTrue(UserSession.isAnonymous());
        assertTrue(UserSession.isNotLogin());
    }
}
