/*
 * Checks the discount screen reached from the guild tab. Two games are added to the store but only
 * "Star raid" gets a discount. After the tab indicator is tapped, the test waits for the game name
 * and its first discount text, then takes one snapshot of the shown texts. The snapshot must hold
 * the other discount fields and must not hold "Moon raid".
 */
package com.duowan.xgame.ui.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recharge-discount link of the guild tab lists the games the server has discounts for, and
 * shows the discounts of the first one.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountGamesTest extends ScreenTestCase {

    @Test
    public void discountLinkListsTheDiscountedGames() throws Exception {
        store.addGame(305, "Star raid", "com.example.starraid");
        store.addGame(306, "Moon raid", "com.example.moonraid");
        // Only game 305 has a discount, so game 306 must not be listed.
        store.addDiscount(305, "100 yuan", "Gems", "First recharge 5 off", "Later recharges 8 off");
        MainActivity main = ChatTestSupport.launchLoggedIn(app);

        // The test expects the discount screen to be open once this tap is followed by settle.
        main.findViewById(R.id.vmshhs_indicator_1).performClick();
        app.settle(2000);
        GamePreferentialActivity discounts = app.find(GamePreferentialActivity.class);
        assertTrue("the discount screen opens", discounts != null);
        // The screen fills in later, so these waits come before the single snapshot below.
        assertTrue(StoreSession.waitForShownText(discounts, "Star raid"));
        assertTrue(StoreSession.waitForShownText(discounts, "First recharge 5 off"));
        List<String> shown = AppLauncher.shownTexts(discounts.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Later recharges 8 off") && shown.contains("100 yuan"));
        // shown.toString() is the failure message, so a failure prints every text on screen.
        assertFalse(shown.toString(), shown.contains("Moon raid"));
    }
}
