package com.duowan.xgame.ui.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.RadioGroup;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupMemberRoler;
import protocol.GroupModeType;
import protocol.GroupType;
import unnamed.UserSession;

/**
 * A room manager switches a voice room from guest mode to host mode in the room's settings: the
 * settings then show host mode.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomModeTest extends ScreenTestCase {
    private static final long OWNER = 30000001L;
    private static final long GUILD = 40000001L;
    private static final long ROOM = 40000011L;

    @Before
    public void setUp() throws Exception {
        store.addUser(OWNER, "owner");
        store.addGroup(GUILD, "Night raid", GroupType.Group_Guild, OWNER);
        store.addGroup(ROOM, "Lobby one", GroupType.Group_Lobby, OWNER);
        store.setRoomChannel(ROOM, GUILD, 0L);
    }

    @Test
    public void switchedModeShowsInSettings() throws Exception {
        MainActivity main = LiveRoomTestSupport.launchLoggedIn(app);
        store.addMember(GUILD, UserSession.getUid(), GroupMemberRoler.GroupMemberRoler_Assistant);
        store.addMember(ROOM, UserSession.getUid(), GroupMemberRoler.GroupMemberRoler_Manager);
        LiveRoomActivity room = LiveRoomTestSupport.enter(app, main, ROOM);

        room.findViewById(R.id.act_liveroom_btn_setting).performClick();
        Activity settings = app.settle(1000);
        assertTrue(settings instanceof LiveRoomSettingActivity);
        assertTrue("guest mode first", LiveRoomTestSupport.shows(settings, settings.getString(R.string.mode_guests)));

        settings.findViewById(R.id.lrsa_mode_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.dlms_check)).check(R.id.dlms_receptionist);
        dialog.findViewById(R.id.dlms_right_btn).performClick();
        assertTrue("host mode shows", LiveRoomTestSupport.shows(settings, settings.getString(R.string.mode_receptionist)));
        assertEquals(GroupModeType.GroupModeWelcome, store.group(ROOM).mode);
    }
}
