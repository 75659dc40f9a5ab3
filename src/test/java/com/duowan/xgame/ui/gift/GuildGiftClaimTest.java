/*
 * Checks a guild member claiming one of the guild's gift codes. Before start, the store is seeded
 * with a guild owned by another user and with a two-code gift. The owner then applies for a batch
 * of both codes through the store's own request handler. The session user joins as a plain member
 * only after start, so the test waits for the guild to become current. It then goes from the guild
 * list to the guild gift detail, claims a code and finds it under my gifts.
 */
package com.duowan.xgame.ui.gift;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.game.StoreSession;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.EntityOpType;
import protocol.GroupMemberRoler;
import protocol.GroupPresent;
import protocol.GroupPresentOpReq;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPPresent;
import unnamed.GuildUtils;

/**
 * A member opens a gift of his guild's list, takes a code and finds it among his gift codes.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildGiftClaimTest {
    /**
     * The guild belongs to this other user, so the session user holds only a member's role.
     */
    private static final long OWNER = 20001L;
    private static final long GUILD = 1000000202L;
    private static final int GAME = 302;
    private static final int GIFT = 402;
    private final StoreSession s = new StoreSession();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void memberClaimsACodeAndSeesItInMyGifts() throws Exception {
        s.store.addUser(OWNER, "owner");
        s.store.addGroup(GUILD, "Harbor guild", GroupType.Group_Guild, OWNER);
        s.store.addGame(GAME, "Star raid", "com.example.starraid");
        s.store.addPresent(GIFT, "Starter pack", GAME, "Gold x100, Sword", Arrays.asList("SR-1", "SR-2"));
        // A batch of 2 codes needing 0 contribution, so a new member with no contribution
        // qualifies.
        GroupPresentOpReq batch = new GroupPresentOpReq.Builder().opType(EntityOpType.EntityOpType_Add)
                .groupPresent(new GroupPresent.Builder().gid(GUILD).presentId(GIFT).num(2).contrib(0).build()).build();
        // handle runs the request on the store as the given user, here as the owner's client would
        // send it.
        s.store.handle(OWNER, PType.PPresent_VALUE, SPPresent.PGroupPresentOpReq_VALUE,
                new ProtoBody.Builder().groupPresentOpReq(batch).build());
        s.start();
        s.store.addMember(GUILD, s.uid, GroupMemberRoler.GroupMemberRoler_Member);
        assertTrue("the guild becomes the user's", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return GuildUtils.getCurrentGuildId() == GUILD;
            }
        }, 30000));

        Bundle guild = new Bundle();
        guild.putLong("group_id", GUILD);
        GuildGiftListActivity list = s.open(GuildGiftListActivity.class, guild);
        assertTrue(StoreSession.waitForShownText(list, "Starter pack"));
        StoreSession.find(list.getWindow().getDecorView(), GiftListItem.class).performClick();

        // A row of the guild's list opens the guild's gift detail, not the game's.
        GuildGiftDetailActivity detail = s.next(GuildGiftDetailActivity.class);
        // The "Get a code" label shows the member has not claimed a code yet.
        assertTrue(StoreSession.waitForShownText(detail, "Get a code"));
        detail.findViewById(R.id.aggd_button).performClick();
        assertTrue("the code is shown", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The first seeded code, SR-1, is the one handed out, and the button's own texts
                // show it once it is claimed.
                return AppLauncher.shownTexts(detail.findViewById(R.id.aggd_button)).contains("Activation code: SR-1");
            }
        }, 30000));

        MyGiftListActivity mine = s.open(MyGiftListActivity.class, new Bundle());
        // My gifts lists the claimed code together with its gift's name.
        assertTrue(StoreSession.waitForShownText(mine, "Code: SR-1"));
        assertTrue(StoreSession.waitForShownText(mine, "Starter pack"));
    }
}
