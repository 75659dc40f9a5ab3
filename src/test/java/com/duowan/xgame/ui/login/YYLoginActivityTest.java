/*
 * The right password on the account login screen logs "tester" in with an account and finishes the
 * screen. The user info saved afterwards carries the account's nickname.
 */
package com.duowan.xgame.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/**
 * The account login screen: the right password logs the account in to the app server and closes
 * the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class YYLoginActivityTest {
    private final LoginTestSupport s = new LoginTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void goodPasswordLogsInAndClosesTheScreen() throws Exception {
        s.start();
        final YYLoginActivity login = s.openAccountLogin();

        LoginTestSupport.submit(login, "tester", "tester123");

        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The test polls until both hold, because the screen may finish before the session
                // state changes.
                return login.isFinishing() && LoginTestSupport.loggedInWithAccount();
            }
        }));
        // The nickname is read from the locally stored user info, which shows the user's profile
        // was fetched and saved after login.
        assertEquals("tester", JUserInfo.info(UserSession.getUid()).nickname);
    }
}
