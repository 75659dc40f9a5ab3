package com.duowan.xgame.ui.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupType;
import unnamed.UserSession;

/**
 * Taking the mic on an open guest seat of a voice room: the seat then shows the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomMicTest extends ScreenTestCase {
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
    public void takingTheMicFillsTheSeat() throws Exception {
        MainActivity main = LiveRoomTestSupport.launchLoggedIn(app);
        LiveRoomActivity room = LiveRoomTestSupport.enter(app, main, ROOM);
        ViewGroup guests = (ViewGroup) room.findViewById(R.id.act_liveroom_guests);
        // the first guest seat (role 41) sits at the right end of the row
        final View seat = guests.getChildAt(guests.getChildCount() - 1).findViewById(R.id.view_lgi_portrait);
        assertTrue("the seat shows open", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(seat, R.drawable.icon_live_guest_open);
            }
        }));

        seat.performClick();
        Dialog actions = ShadowDialog.getLatestDialog();
        ChatTestSupport.clickText(actions.getWindow().getDecorView(), room.getString(R.string.require_mic));
        assertTrue("the seat shows the user", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(seat, R.drawable.background_live_guest_item);
            }
        }));
        assertEquals(41, store.groupMembers(ROOM).get(UserSession.getUid()).roler.getValue());
    }

    private static boolean shows(View seat, int drawable) {
        return seat.getBackground() != null && shadowOf(seat.getBackground()).getCreatedFromResId() == drawable;
    }
}
