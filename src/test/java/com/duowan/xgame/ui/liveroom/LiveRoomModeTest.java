/*
 * A room manager changes a voice room's mode in its settings screen, then picks a guild game that
 * was added while the game dialog was open. setUp seeds the store with the owner, a guild, a lobby
 * room tied to the guild and two catalog games, of which only game 71 is in the guild at first.
 * The test logs in, adds the logged-in user to the guild and room, and waits for the app to take
 * the guild as current. It then checks both the screen text and the store's record of the room, so
 * each change is seen on the client and on the server side.
 */
package com.duowan.xgame.ui.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupMemberRoler;
import protocol.GroupModeType;
import protocol.GroupType;
import protocol.ModifyGroupGameReq;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGame;
import unnamed.AppContext;
import unnamed.GameService;
import unnamed.GuildUtils;
import unnamed.UserSession;

/**
 * A room manager switches a voice room from guest mode to host mode in the room's settings: the
 * settings then show host mode. A game the guild adds while the game dialog is open shows in it
 * and can be picked as the room's game.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomModeTest extends ScreenTestCase {
    /**
     * These ids seed the store and are also compared with app state, such as
     * GuildUtils.getCurrentGuildId() == GUILD.
     */
    private static final long OWNER = 30000001L;
    private static final long GUILD = 40000001L;
    private static final long ROOM = 40000011L;

    /**
     * Game 72 exists in the catalog but is added to the guild only later in the test, so the game
     * dialog first lists game 71 alone.
     */
    @Before
    public void setUp() throws Exception {
        store.addUser(OWNER, "owner");
        store.addGroup(GUILD, "Night raid", GroupType.Group_Guild, OWNER);
        store.addGroup(ROOM, "Lobby one", GroupType.Group_Lobby, OWNER);
        store.setRoomChannel(ROOM, GUILD, 0L);
        store.addGame(71, "Star raid", "com.example.starraid");
        store.addGame(72, "Moon raid", "com.example.moonraid");
        addGuildGame(71);
    }

    @Test
    public void switchedModeShowsInSettings() throws Exception {
        MainActivity main = LiveRoomTestSupport.launchLoggedIn(app);
        // The memberships are added after login because they need the uid that launchLoggedIn ends
        // with.
        store.addMember(GUILD, UserSession.getUid(), GroupMemberRoler.GroupMemberRoler_Assistant);
        store.addMember(ROOM, UserSession.getUid(), GroupMemberRoler.GroupMemberRoler_Manager);
        // The room is entered only once the app reports GUILD as its current guild.
        assertTrue(AppLauncher.waitUntil(() -> GuildUtils.getCurrentGuildId() == GUILD, 30000));
        LiveRoomActivity room = LiveRoomTestSupport.enter(app, main, ROOM);

        room.findViewById(R.id.act_liveroom_btn_setting).performClick();
        Activity settings = app.settle(1000);
        assertTrue(settings instanceof LiveRoomSettingActivity);
        // Before any change, the settings screen shows the guest mode text.
        assertTrue("guest mode first", LiveRoomTestSupport.shows(settings, settings.getString(R.string.mode_guests)));

        // The mode button opens a dialog; checking the receptionist radio and pressing its right
        // button confirms the switch.
        settings.findViewById(R.id.lrsa_mode_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.dlms_check)).check(R.id.dlms_receptionist);
        dialog.findViewById(R.id.dlms_right_btn).performClick();
        assertTrue("host mode shows", LiveRoomTestSupport.shows(settings, settings.getString(R.string.mode_receptionist)));
        // The store's record of the room must also hold GroupModeWelcome, so the switch reached
        // the server and not only the screen.
        assertEquals(GroupModeType.GroupModeWelcome, store.group(ROOM).mode);

        LiveRoomSettingActivity setting = (LiveRoomSettingActivity) settings;
        // The game dialog is opened only after the settings screen has a non-empty guild game
        // list.
        assertTrue(AppLauncher.waitUntil(() -> setting.mGuildGamesList != null && !setting.mGuildGamesList.isEmpty(), 30000));
        settings.findViewById(R.id.lrsa_main_game_select).performClick();
        Dialog games = ShadowDialog.getLatestDialog();
        // With one guild game, cell 1 on the first page exists but is invisible; it becomes
        // visible once a second game is listed.
        assertTrue("one game shows", AppLauncher.waitUntil(() -> gameCellIs(games, 1, View.INVISIBLE), 30000));
        addGuildGame(72);
        // This asks the game service to fetch the guild's games again while the dialog is still
        // open.
        AppContext.game.get(GameService.class).searchGroupGames(GUILD, null);
        assertTrue("the game added meanwhile shows", AppLauncher.waitUntil(() -> gameCellIs(games, 1, View.VISIBLE), 30000));
        // Cell 1 now holds the newly added game, and the right button confirms it as the room's
        // game.
        gameCell(games, 1).performClick();
        games.findViewById(R.id.dvrsg_right_btn).performClick();
        assertTrue("it becomes the room's game", LiveRoomTestSupport.shows(settings, "Moon raid"));
    }

    /**
     * The game is added by sending, as OWNER, the same modify-group-game request a client would
     * send, so the store updates the guild as it would for the app.
     */
    private void addGuildGame(int gameId) {
        ModifyGroupGameReq req = new ModifyGroupGameReq.Builder().gid(GUILD).addgameids(Arrays.asList(gameId)).build();
        store.handle(OWNER, PType.PGame_VALUE, SPGame.PModifyGroupGameReq_VALUE, new ProtoBody.Builder().modifyGroupGameReq(req).build());
    }

    /** The cell at index on the game dialog's first page, or null while the page is not there. */
    private static View gameCell(Dialog dialog, int index) {
        // Child 0 of the dialog's pager is its first page. The helper gives null until the pager
        // has built that page, or when index is past the page's last child.
        ViewGroup page = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.dvrsg_pager)).getChildAt(0);
        return page == null ? null : page.getChildAt(index);
    }

    /**
     * A missing cell counts as false, so waitUntil keeps polling until the page is built and the
     * visibility matches.
     */
    private static boolean gameCellIs(Dialog dialog, int index, int visibility) {
        View cell = gameCell(dialog, index);
        return cell != null && cell.getVisibility() == visibility;
    }
}
