/*
 * Checks an owner adding a game to his guild and giving it a guild download URL. The game is
 * seeded, the user is given the guild after start, and the game's package is reported as one of
 * the user's games. The game setting screen, reached from the guild manager, picks the game and
 * saves it. The APK URL screen then sets the URL through a row's switch and dialog. Each step is
 * checked against the store through guildGames and on screen.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildGameSettingListItem;
import com.duowan.xgame.ui.guild.view.GuildRecommendGameListItem;
import com.duowan.xgame.ui.im.ChatTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import protocol.GameInfo;
import protocol.GameReport;
import protocol.GameSearchFilter;
import protocol.GameSearchReq;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGame;
import protocol.UserGameListReportReq;

/**
 * The owner puts one of his games into the guild from the guild's management, then gives it the
 * guild's own download URL; the server keeps both and the screens show them.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildGameSettingTest {
    private static final long GUILD = 1000000133L;
    private static final int GAME = 313;
    private static final String URL = "http://example.com/starraid.apk";
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void ownerAddsAGameAndSetsItsApkUrl() throws Exception {
        s.store.addGame(GAME, "Star raid", "com.example.starraid");
        s.start();
        s.ownGuild(GUILD, "Harbor guild");
        // The package is reported as the user's own game, and the store matches it by package
        // name.
        UserGameListReportReq mine = new UserGameListReportReq.Builder()
                .addgames(Arrays.asList(new GameReport.Builder().packname("com.example.starraid").build())).build();
        s.store.handle(s.uid, PType.PGame_VALUE, SPGame.PUserGameListReportReq_VALUE,
                new ProtoBody.Builder().userGameListReportReq(mine).build());

        GuildManagerActivity manager = s.openForGuild(GuildManagerActivity.class, GUILD);
        manager.findViewById(R.id.agm_update_game_ly).performClick();
        GuildGameSettingActivity setting = s.open(GuildGameSettingActivity.class);
        assertTrue(GuildTestSupport.waitForShownText(setting, "Star raid"));
        // Picking the recommended row and confirming from the title bar saves the choice; the
        // screen finishing is the sign that it succeeded.
        ChatTestSupport.find(setting.findViewById(R.id.aggm_game_listview), GuildRecommendGameListItem.class).performClick();
        setting.getTitleBar().getRightTextBtn().performClick();
        assertTrue(AppLauncher.waitUntil(() -> setting.isFinishing(), 30000));
        // Only one game was added, so it is the first in the guild's list.
        assertEquals(GAME, (int) guildGames().get(0).gameid);

        manager.findViewById(R.id.agm_update_package_ly).performClick();
        ModifyGameApkUrlActivity apk = s.open(ModifyGameApkUrlActivity.class);
        assertTrue(GuildTestSupport.waitForShownText(apk, "Star raid"));
        GuildGameSettingListItem row = (GuildGameSettingListItem) ChatTestSupport.find(apk.findViewById(R.id.aeggip_listview),
                GuildGameSettingListItem.class);
        row.findViewById(R.id.vggsli_switch_btn).performClick();
        // The switch click opens a dialog through the activity's dialog manager, which gets 500 ms
        // to show it.
        s.app.settle(500);
        Dialog dialog = apk.getDialogManager().getCurrentDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(URL);
        // button1 confirms the typed URL.
        dialog.findViewById(android.R.id.button1).performClick();

        // The store is polled until the guild's copy of the game holds the URL.
        assertTrue(AppLauncher.waitUntil(() -> URL.equals(guildGames().get(0).groupApkUrl), 30000));
        assertTrue(GuildTestSupport.waitForText(apk, R.id.vggsli_url, URL));
        // The URL layout becomes visible once a URL is set.
        assertEquals(View.VISIBLE, row.findViewById(R.id.vggsli_url_layout).getVisibility());
    }

    /**
     * Asks the store for the games filtered by this guild's id, as the session user.
     */
    private List<GameInfo> guildGames() {
        GameSearchReq req = new GameSearchReq.Builder().filterby(GameSearchFilter.GroupIdFilter).groupid(GUILD).build();
        return s.store.handle(s.uid, PType.PGame_VALUE, SPGame.PGameSearchReq_VALUE,
                new ProtoBody.Builder().gameSearchReq(req).build()).body.gameSearchRes.games;
    }
}
