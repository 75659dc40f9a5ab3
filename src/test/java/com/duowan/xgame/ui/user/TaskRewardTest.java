/*
 * Seeds one task in the server store and opens the task screen of a logged-in user. Once the
 * task's get button is visible the test takes the reward, then opens the recharge screen and waits
 * until it shows a diamond amount equal to the task's reward.
 */
package com.duowan.xgame.ui.user;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityStarter;

/**
 * Taking a done task's reward on the task screen raises the diamonds the wallet shows by it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardTest extends ScreenTestCase {

    @Before
    public void setUp() throws Exception {
        // The 30 given here is the same amount the wallet is later expected to show.
        store.addTask(7, 30, "Say hello in a guild");
    }

    @Test
    public void rewardRaisesCoins() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, UserTaskActivity.class));
        final UserTaskActivity tasks = (UserTaskActivity) app.settle(1000);
        assertTrue("the task is listed", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The get button must be visible and the task title shown, so the click below does
                // not land on a list that has not loaded.
                View get = tasks.findViewById(R.id.vuti_get);
                return get != null && get.getVisibility() == View.VISIBLE
                        && AppLauncher.shownTexts(tasks.getWindow().getDecorView()).contains("Say hello in a guild");
            }
        }));

        tasks.findViewById(R.id.vuti_get).performClick();
        assertTrue("the reward is taken", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The done marker turning visible is taken as the server having accepted the
                // reward.
                View done = tasks.findViewById(R.id.vuti_done);
                return done != null && done.getVisibility() == View.VISIBLE;
            }
        }));

        // A fresh recharge screen is opened so that the balance is read after the reward, not from
        // a screen loaded before it.
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(tasks, UserRechargeActivity.class));
        final UserRechargeActivity wallet = (UserRechargeActivity) app.settle(1000);
        final String shown = String.format(wallet.getString(R.string.diamond_format), 30L);
        assertTrue(ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppLauncher.shownTexts(wallet.getWindow().getDecorView()).contains(shown);
            }
        }));
    }
}
