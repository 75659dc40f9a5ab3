/*
 * Checks that a room manager can kick a member from the voice-room member list. setUp puts BOB in
 * a voice room of a guild. kickBob logs in, makes the user a manager of both the guild and the
 * room, enters the room and opens the member list. It then finds bob's row with find(), picks the
 * kick option in the row's dialog, confirms, and waits until the row is gone and the store has
 * dropped him. kickBob is protected and takes a female flag, so a subclass can rerun the same flow
 * with only BOB's sex changed.
 */
package com.duowan.xgame.ui.liveroom;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioOnlineMemberItem;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupMemberRoler;
import protocol.GroupType;
import protocol.SexType;
import unnamed.UserSession;

/**
 * A room manager removes a member from a voice room for some minutes: the member leaves the
 * room's member list.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomKickTest extends ScreenTestCase {
    private static final long OWNER = 30000001L;
    private static final long BOB = 30000003L;
    private static final long GUILD = 40000001L;
    private static final long ROOM = 40000011L;

    @Before
    public void setUp() throws Exception {
        store.addUser(OWNER, "owner");
        store.addUser(BOB, "bob");
        store.addGroup(GUILD, "Night raid", GroupType.Group_Guild, OWNER);
        store.addGroup(ROOM, "Lobby one", GroupType.Group_Lobby, OWNER);
        store.setRoomChannel(ROOM, GUILD, 0L);
        // BOB joins the room before login, so he is listed when the member list first opens.
        store.addMember(ROOM, BOB, GroupMemberRoler.GroupMemberRoler_Member);
    }

    @Test
    public void kickedMemberLeavesTheList() throws Exception {
        kickBob(false);
    }

    protected void kickBob(boolean female) throws Exception {
        MainActivity main = LiveRoomTestSupport.launchLoggedIn(app);
        if (female) {
            // Sex is set on the client's user info after login and before entering, so the member
            // list already sees it.
            JUserInfo.info(BOB).setValue(JUserInfo.Kvo_sex, SexType.Female.getValue());
        }
        // The manager role is given in both the guild and the room before the room is entered.
        store.addMember(GUILD, UserSession.getUid(), GroupMemberRoler.GroupMemberRoler_Manager);
        store.addMember(ROOM, UserSession.getUid(), GroupMemberRoler.GroupMemberRoler_Manager);
        LiveRoomActivity room = LiveRoomTestSupport.enter(app, main, ROOM);

        room.findViewById(R.id.act_liveroom_btn_members).performClick();
        // The member list is expected to be the activity in front after the button click settles.
        final Activity members = app.settle(1000);
        assertTrue(members instanceof LiveRoomMemberActivity);
        assertTrue("bob is listed", LiveRoomTestSupport.shows(members, "bob"));

        // Clicking bob's row opens the dialog used on the next two lines.
        find(members.getWindow().getDecorView(), "bob").performClick();
        // The option's text comes from resources, so the match follows the string resource.
        ChatTestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), members.getString(R.string.kickoff_liveroom));
        ShadowDialog.getLatestDialog().findViewById(R.id.dlrk_right_btn).performClick();
        assertTrue("bob leaves the list", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the shown list and the server's membership must lose BOB.
                return find(members.getWindow().getDecorView(), "bob") == null && !store.groupMembers(ROOM).containsKey(BOB);
            }
        }));
    }

    /** The shown member row whose name is text. */
    private static View find(View view, String text) {
        // Hidden subtrees are skipped, so a row inside a hidden container is never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A member item ends the search at that node: its name child alone decides the match, and
        // the rest of its children are not searched.
        if (view instanceof LiveRoomAudioOnlineMemberItem) {
            TextView name = (TextView) view.findViewById(R.id.vlmi_name);
            return text.equals(name.getText().toString()) ? view : null;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first and returns the first match in child order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
