/*
 * Logs in with an account, opens the user settings screen and logs out from it. The test checks
 * that the main screen comes back on top with its pager on item 3, and that the me tab inside
 * shows its first page with the go-login view. The uid must end at 0.
 */
package com.duowan.xgame.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.setting.UserSettingActivity;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityStarter;
import unnamed.UserSession;

/**
 * Logging out from the settings screen leaves nobody logged in and goes back to the main screen's
 * me tab, on its not-logged-in page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsLogoutTest {
    private final LoginTestSupport s = new LoginTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void logoutReturnsToTheNotLoggedInPage() throws Exception {
        s.start();
        // An account login is needed first, because logging out starts from an account session.
        final YYLoginActivity login = s.openAccountLogin();
        LoginTestSupport.submit(login, "tester", "tester123");
        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return login.isFinishing() && LoginTestSupport.loggedInWithAccount();
            }
        }));
        // The settings screen is started from the main screen, as the app's own starter would do
        // it.
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(s.main, UserSettingActivity.class));
        final UserSettingActivity setting = s.open(UserSettingActivity.class);
        final View logout = setting.findViewById(R.id.aus_logout);
        // The logout button is clicked only after it has become visible.
        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return logout.getVisibility() == View.VISIBLE;
            }
        }));

        logout.performClick();
        // Settle gives the logout and the return to the main screen time to run.
        s.app.settle(2000);

        final MainActivity main = s.app.find(MainActivity.class);
        assertTrue(s.app.top() == main);
        final ViewPager tabs = (ViewPager) main.findViewById(R.id.am_pager);
        // Item 3 of the main pager is the tab the logout goes back to.
        assertEquals(3, tabs.getCurrentItem());
        assertTrue(LoginTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the tabs slide to the me tab frame by frame, as drawing would advance them
                tabs.computeScroll();
                // Page 0 of the me tab's own pager must be current, and the go-login view must be
                // shown, which requires every ancestor to be visible.
                ViewPager mePages = (ViewPager) main.findViewById(R.id.fmu_pager);
                View goLogin = main.findViewById(R.id.fmunl_go_login);
                return mePages != null && mePages.getCurrentItem() == 0 && goLogin != null && goLogin.isShown();
            }
        }));
        // Nobody is logged in afterwards, so the uid is 0.
        assertEquals(0L, UserSession.getUid());
    }
}
