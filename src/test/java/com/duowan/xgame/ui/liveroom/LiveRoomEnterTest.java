package com.duowan.xgame.ui.liveroom;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupMemberRoler;
import protocol.GroupMsg;
import protocol.GroupType;
import unnamed.UserSession;

/**
 * Entering a voice room (and, in LiveRoomVideoEnterTest, a video room): the room shows its members
 * and its chat, a line typed there reaches the room, another member's line shows, and the room's
 * back arrow takes the user out of it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomEnterTest extends ScreenTestCase {
    static final long OWNER = 30000001L;
    static final long GUILD = 40000001L;
    private static final long VOICE_ROOM = 40000011L;

    @Before
    public void setUp() throws Exception {
        store.addUser(OWNER, "owner");
        store.addGroup(GUILD, "Night raid", GroupType.Group_Guild, OWNER);
        store.addGroup(VOICE_ROOM, "Lobby one", GroupType.Group_Lobby, OWNER);
        store.setRoomChannel(VOICE_ROOM, GUILD, 0L);
    }

    @Test
    public void voiceRoom() throws Exception {
        enterChatAndLeave(store, app, VOICE_ROOM, "mic check");
    }

    static void enterChatAndLeave(AppServerStore store, AppLauncher app, final long gid, final String line) throws Exception {
        MainActivity main = LiveRoomTestSupport.launchLoggedIn(app);
        store.addMember(GUILD, UserSession.getUid(), GroupMemberRoler.GroupMemberRoler_Member);
        final LiveRoomActivity room = LiveRoomTestSupport.enter(app, main, gid);
        final long me = UserSession.getUid();
        assertTrue("the user is in the room", store.groupMembers(gid).containsKey(me));
        assertTrue("the room shows its member count", LiveRoomTestSupport.shows(room, "2 online")
                || LiveRoomTestSupport.shows(room, "Online (2)"));

        ChatTestSupport.typeAndSend(room, line);
        assertTrue("the line reaches the room", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (GroupMsg m : store.groupMessages(gid)) {
                    if (m.message != null && m.message.contains(line)) {
                        return true;
                    }
                }
                return false;
            }
        }));
        LiveRoomTestSupport.say(store, OWNER, gid, "welcome in");
        assertTrue("another member's line shows in the room", LiveRoomTestSupport.shows(room, "welcome in"));

        // the room's back arrow (the voice room's title bar, the video's own button) closes it
        View back = room.findViewById(R.id.vtb_back_btn);
        (back != null ? back : room.findViewById(R.id.vlrv_back)).performClick();
        assertTrue("the back arrow closes the room", room.isFinishing());
        // under SDK 35 the framework finishes it without calling finish(), which leaves the room
        room.finish();
        assertTrue("leaving takes the user out of the room", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return room.isFinishing() && !store.groupMembers(gid).containsKey(me);
            }
        }));
    }
}
