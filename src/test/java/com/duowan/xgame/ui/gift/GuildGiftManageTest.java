/*
 * Checks an owner raising the contribution a guild gift batch asks of members. The store is seeded
 * with a game and a gift, and the guild is added after start and waited for. A batch of 2 at
 * contribution 0 is then added through handle as the session user. The gift management screen is
 * reached from the guild manager, and the row's dialog sets the new value. That value is then
 * checked on screen and by a Get request to the store; op builds both the Add request and the Get
 * request.
 */
package com.duowan.xgame.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.game.StoreSession;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import protocol.EntityOpType;
import protocol.GroupPresent;
import protocol.GroupPresentOpReq;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPPresent;
import unnamed.GuildUtils;

/**
 * The owner opens his guild's gift codes from the guild's management and raises the contribution a
 * gift batch asks of members; the server keeps it and the row shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildGiftManageTest {
    private static final long GUILD = 1000000203L;
    private static final int GAME = 303;
    private static final int GIFT = 403;
    private final StoreSession s = new StoreSession();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void ownerChangesTheContributionAGiftNeeds() throws Exception {
        s.store.addGame(GAME, "Star raid", "com.example.starraid");
        s.store.addPresent(GIFT, "Starter pack", GAME, "Gold x100, Sword", Arrays.asList("SR-1", "SR-2"));
        s.start();
        s.store.addGroup(GUILD, "Harbor guild", GroupType.Group_Guild, s.uid);
        assertTrue("the guild becomes the user's", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return GuildUtils.getCurrentGuildId() == GUILD;
            }
        }, 30000));
        // The batch is added only once the guild is current, and as the user's own request.
        s.store.handle(s.uid, PType.PPresent_VALUE, SPPresent.PGroupPresentOpReq_VALUE,
                new ProtoBody.Builder().groupPresentOpReq(op(EntityOpType.EntityOpType_Add, 0)).build());

        Bundle guild = new Bundle();
        guild.putLong("group_id", GUILD);
        GuildManagerActivity manager = s.open(GuildManagerActivity.class, guild);
        // This is the gift management row of the guild manager screen.
        manager.findViewById(R.id.agm_gift_manager_xxx_ly).performClick();
        GuildGiftManageActivity manage = s.next(GuildGiftManageActivity.class);
        assertTrue(StoreSession.waitForShownText(manage, "Starter pack"));
        // The row starts out needing 0, as the Add request set it.
        assertTrue(StoreSession.waitForShownText(manage, "Needs 0 contribution"));
        StoreSession.find(manage.getWindow().getDecorView(), GiftListItem.class).performClick();

        // The row click opens an edit dialog, which is taken as the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText contrib = (EditText) dialog.findViewById(R.id.dgm_edit_text);
        // The dialog is prefilled with the batch's current contribution.
        assertEquals("0", contrib.getText().toString());
        contrib.setText("50");
        dialog.findViewById(R.id.dgm_confirm).performClick();

        assertTrue(StoreSession.waitForShownText(manage, "Needs 50 contribution"));
        // The batch is read back from the store with a Get request, so the check does not rest on
        // the screen alone.
        GroupPresent kept = s.store.handle(s.uid, PType.PPresent_VALUE, SPPresent.PGroupPresentOpReq_VALUE,
                new ProtoBody.Builder().groupPresentOpReq(op(EntityOpType.EntityOpType_Get, null)).build())
                .body.groupPresentOpRes.groupPresent;
        // contrib is a boxed Integer, hence the comparison with Integer.valueOf(50).
        assertEquals(Integer.valueOf(50), kept.contrib);
    }

    /**
     * Builds a request for this test's guild and gift with a count of 2; contrib is boxed so that
     * Get can pass null.
     */
    private static GroupPresentOpReq op(EntityOpType type, Integer contrib) {
        return new GroupPresentOpReq.Builder().opType(type).groupPresent(new GroupPresent.Builder().gid(GUILD)
                .presentId(GIFT).num(2).contrib(contrib).build()).build();
    }
}
