/*
 * Lists one shop item and opens the recharge screen from a logged-in session. The test confirms
 * and pays through the aur_pay_zfb button, waits for a failure toast, then checks that the shown
 * balance is still the zero-coin text.
 */
package com.duowan.xgame.ui.user;

import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityStarter;

/**
 * Recharging through Alipay, which cannot pay here, leaves the order unpaid, says so, and adds no
 * coins.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends ScreenTestCase {

    @Before
    public void setUp() throws Exception {
        // The same two amounts, 6 and 60, are later formatted into the item text the test waits
        // for.
        store.addShopItem(1, 60f, 6f);
    }

    @Test
    public void alipayRechargeStaysUnpaid() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, UserRechargeActivity.class));
        final UserRechargeActivity recharge = (UserRechargeActivity) app.settle(1000);
        // Both expected strings are built from the app's own format resources, so the test keeps
        // working if their wording changes.
        final String item = String.format(recharge.getString(R.string.recharge_item_format), 6f, 60f);
        final String noCoins = String.format(recharge.getString(R.string.yycoins_format), 0f);
        assertTrue("the shop is listed", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppLauncher.shownTexts(recharge.getWindow().getDecorView()).contains(item);
            }
        }));

        recharge.findViewById(R.id.aur_confirm).performClick();
        recharge.findViewById(R.id.aur_pay_zfb).performClick();

        assertTrue("the payment is told to have failed", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String toast = ShadowToast.getTextOfLatestToast();
                // The toast is checked only for ending in the bracketed code. Before any toast is
                // shown the text is null, which keeps the poll waiting.
                return toast != null && toast.endsWith("(6001)");
            }
        }));
        assertTrue(AppLauncher.shownTexts(recharge.getWindow().getDecorView()).contains(noCoins));
    }
}
