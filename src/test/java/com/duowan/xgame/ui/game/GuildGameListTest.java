/*
 * Checks that a guild's games button lists only the games set for that guild. The owner sets games
 * 307 and 308 through the store. After login the guild home opens the list, which must show both
 * and not "Sun raid". The test then watches the list's adapter, closes the list, adds game 309 and
 * opens the list again. The new list must show it and the closed list's adapter must not be
 * notified.
 */
package com.duowan.xgame.ui.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.HeaderFooterAdapter;

import protocol.GroupType;
import protocol.ModifyGroupGameReq;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGame;

/**
 * The games button of a guild's home lists the games the guild's managers have set for it, and
 * no other game.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildGameListTest extends ScreenTestCase {
    private static final long OWNER = 20001L;
    private static final long GUILD = 1000000305L;

    @Test
    public void gamesButtonListsTheGuildsGames() throws Exception {
        store.addUser(OWNER, "owner");
        store.addGroup(GUILD, "Harbor guild", GroupType.Group_Guild, OWNER);
        store.addGame(307, "Star raid", "com.example.starraid");
        store.addGame(308, "Moon raid", "com.example.moonraid");
        store.addGame(309, "Sun raid", "com.example.sunraid");
        // The games are set with the same request type the app sends, sent as the owner, so the
        // store applies the owner's rights.
        ModifyGroupGameReq games = new ModifyGroupGameReq.Builder().gid(GUILD).addgameids(Arrays.asList(307, 308)).build();
        store.handle(OWNER, PType.PGame_VALUE, SPGame.PModifyGroupGameReq_VALUE,
                new ProtoBody.Builder().modifyGroupGameReq(games).build());
        MainActivity main = ChatTestSupport.launchLoggedIn(app);

        GuildMainActivity.gotoGuildMainActivity(main, GUILD);
        app.settle(2000);
        GuildMainActivity home = app.find(GuildMainActivity.class);
        home.findViewById(R.id.hgif_game_btn).performClick();
        app.settle(2000);
        GuildGameListActivity list = app.find(GuildGameListActivity.class);
        assertTrue("the guild's game list opens", list != null);
        assertTrue(StoreSession.waitForShownText(list, "Star raid"));
        assertTrue(StoreSession.waitForShownText(list, "Moon raid"));
        List<String> shown = AppLauncher.shownTexts(list.getWindow().getDecorView());
        // Game 309 exists in the store but is not set for the guild, so it must not be listed.
        assertFalse(shown.toString(), shown.contains("Sun raid"));

        // once closed, the list is not told of the guild's games changing (a new list shows them)
        final boolean[] told = new boolean[1];
        ((HeaderFooterAdapter) GuildGameListActivity.getListView(list).getListView().getAdapter()).getWrappedAdapter()
                .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        // Any onChanged call after the list is closed makes the last assert fail.
                        told[0] = true;
                    }
                });
        list.finish();
        // Settling lets the close complete before the guild's games change.
        app.settle(500);
        ModifyGroupGameReq more = new ModifyGroupGameReq.Builder().gid(GUILD).addgameids(Arrays.asList(309)).build();
        // Adds game 309 to the guild only after the first list is closed.
        store.handle(OWNER, PType.PGame_VALUE, SPGame.PModifyGroupGameReq_VALUE,
                new ProtoBody.Builder().modifyGroupGameReq(more).build());
        home.findViewById(R.id.hgif_game_btn).performClick();
        app.settle(2000);
        GuildGameListActivity again = app.find(GuildGameListActivity.class);
        // A different instance shows a new list was created, not the closed one reused.
        assertTrue("the guild's game list opens again", again != null && again != list);
        assertTrue(StoreSession.waitForShownText(again, "Sun raid"));
        assertFalse("the closed list got the change", told[0]);
    }
}
