/*
 * Drives a guild owner's gift application from end to end under Robolectric, against the
 * in-process store that StoreSession holds. The store is seeded with a game and a three-code gift,
 * and then the session starts. The guild, owned by the session's user, is added only after start,
 * so the test first polls until the app reports it as the current guild. The flow then walks
 * through the gift center, the gift's detail, the apply screen and the guild's gift list. Each
 * screen is taken up through the session's open or next as the app starts it. A last step checks
 * that a finished detail screen's adapter is not told of later changes.
 */
package com.duowan.xgame.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.game.GameGiftDetailActivity;
import com.duowan.xgame.ui.game.StoreSession;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupType;
import unnamed.GuildUtils;
import unnamed.HeaderFooterAdapter;

/**
 * The owner of a guild picks a game's gift in the gift center and applies for a batch of its codes;
 * the guild's gift list then shows the gift to its members.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildGiftApplyTest {
    private static final long GUILD = 1000000201L;
    private static final int GAME = 301;
    private static final int GIFT = 401;
    /**
     * One session serves one test; tearDown stops it so that the next test starts on a fresh
     * store.
     */
    private final StoreSession s = new StoreSession();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void guildAppliesForAGiftBatchAndListsIt() throws Exception {
        s.store.addGame(GAME, "Star raid", "com.example.starraid");
        s.store.addPresent(GIFT, "Starter pack", GAME, "Gold x100, Sword", Arrays.asList("SR-1", "SR-2", "SR-3"));
        s.start();
        // Because the guild is added after start, the app's current guild changes only later; the
        // wait below polls for it for up to 30000 ms.
        s.store.addGroup(GUILD, "Harbor guild", GroupType.Group_Guild, s.uid);
        assertTrue("the guild becomes the user's", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return GuildUtils.getCurrentGuildId() == GUILD;
            }
        }, 30000));

        GiftCenterActivity center = s.open(GiftCenterActivity.class, new Bundle());
        assertTrue(StoreSession.waitForShownText(center, "Starter pack"));
        // The store holds just one gift, so the GiftListItem found is the Starter pack row.
        StoreSession.find(center.getWindow().getDecorView(), GiftListItem.class).performClick();
        // next picks up the detail screen the click started; this same instance is kept for the
        // observer check at the end.
        GameGiftDetailActivity detail = s.next(GameGiftDetailActivity.class);
        // "Sword" is part of the gift's content text, so seeing it shows the detail has loaded
        // from the store.
        assertTrue(StoreSession.waitForShownText(detail, "Sword"));
        detail.findViewById(R.id.vggdh_apply_btn).performClick();

        ApplyGiftActivity apply = s.next(ApplyGiftActivity.class);
        // Seeing the guild name shows the apply screen has loaded the user's guild before any
        // field is edited.
        assertTrue(StoreSession.waitForShownText(apply, "Harbor guild"));
        // a count longer than an int shows its total (price 0 here) and is refused, the screen staying open
        ((EditText) apply.findViewById(R.id.apg_apply_count)).setText("12345678901");
        assertEquals("0", ((TextView) apply.findViewById(R.id.apg_sum_price)).getText().toString());
        ((EditText) apply.findViewById(R.id.apg_min_contribution)).setText("0");
        // The contribution is valid, so the refusal that follows can only come from the count.
        apply.findViewById(R.id.apg_apply_button).performClick();
        // The screen still open right after the click shows that the application was refused.
        assertFalse(apply.isFinishing());
        ((EditText) apply.findViewById(R.id.apg_apply_count)).setText("2");
        ((EditText) apply.findViewById(R.id.apg_min_contribution)).setText("0");
        // A count of 2 fits within the three seeded codes, and with zero contribution the
        // application goes through; success closes the screen, so finishing is what the wait below
        // polls.
        apply.findViewById(R.id.apg_apply_button).performClick();
        // A final copy lets the anonymous Callable read the screen.
        final ApplyGiftActivity applying = apply;
        assertTrue("the application is accepted", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return applying.isFinishing();
            }
        }, 30000));

        Bundle guild = new Bundle();
        // The guild list finds its guild under the "group_id" key.
        guild.putLong("group_id", GUILD);
        GuildGiftListActivity list = s.open(GuildGiftListActivity.class, guild);
        // The gift showing here proves the applied batch now belongs to the guild.
        assertTrue(StoreSession.waitForShownText(list, "Starter pack"));

        // once closed, the gift's detail is not told of its guild list changing (a new detail shows the guild)
        final boolean[] told = new boolean[1];
        ((HeaderFooterAdapter) ((RecyclerView) detail.findViewById(R.id.aggd_list_view)).getAdapter()).getWrappedAdapter()
                .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        told[0] = true;
                    }
                });
        detail.finish();
        // The old detail gets 500 ms to close down before another detail is opened from the list.
        s.app.settle(500);
        GameGiftDetailActivity.goGameGiftDetail(list, GIFT);
        GameGiftDetailActivity again = s.next(GameGiftDetailActivity.class);
        // Reference inequality shows that a fresh detail instance was started rather than the old
        // one reused.
        assertTrue("the gift's detail opens again", again != detail);
        assertTrue(StoreSession.waitForShownText(again, "Harbor guild"));
        assertFalse("the closed detail got the change", told[0]);
    }
}
