/*
 * Checks taking the mic on a voice room's guest seat and the keyboard behaviour in the room. The
 * test picks the portrait of the last child in the guest row, waits for the open-seat drawable,
 * and asks for the mic through the seat's dialog. It then waits for the occupied drawable and
 * checks the store's role for the user. Next it raises the soft input and pads the content 300 px
 * to copy a resizing window, waits for the relayout, and checks that the mic button is hidden.
 * Finally it touches near the top and checks that the keyboard went down. shows() identifies a
 * seat's state by the resource its background drawable was created from.
 */
package com.duowan.xgame.ui.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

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
import unnamed.DensityUtil;
import unnamed.UserSession;

/**
 * Taking the mic on an open guest seat of a voice room: the seat then shows the user. With the
 * keyboard up the mic button hides, and a touch above the input bar takes the keyboard down.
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
                // The seat must show open before the click, so the later change to the occupied
                // drawable comes from taking the mic.
                return shows(seat, R.drawable.icon_live_guest_open);
            }
        }));

        seat.performClick();
        // The seat click opens an action dialog, and the latest dialog is taken to be it.
        Dialog actions = ShadowDialog.getLatestDialog();
        ChatTestSupport.clickText(actions.getWindow().getDecorView(), room.getString(R.string.require_mic));
        assertTrue("the seat shows the user", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(seat, R.drawable.background_live_guest_item);
            }
        }));
        // The store, not only the view, must record the user under the seat's role.
        assertEquals(41, store.groupMembers(ROOM).get(UserSession.getUid()).roler.getValue());

        DensityUtil.showSoftInput(room, room.findViewById(R.id.im_input_edit));
        // the keyboard takes 300 px off the bottom of the window, as a resizing window leaves it
        ViewGroup content = (ViewGroup) room.findViewById(android.R.id.content);
        // Bottom padding on content shrinks its child by 300 px, so a 1920 px root would leave the
        // child 1620 px, which the wait below checks.
        content.setPadding(0, 0, 0, 300);
        final View audio = content.getChildAt(0);
        assertTrue("the room is laid out above the keyboard", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return audio.getHeight() == audio.getRootView().getHeight() - 300;
            }
        }));
        // This is checked only after the relayout, once the room is fitted above the keyboard.
        assertFalse("the mic button hides", room.findViewById(R.id.act_liveroom_mic).isShown());
        long now = SystemClock.uptimeMillis();
        // y = 50 is near the top of the room view, well above the input bar at its bottom.
        audio.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 50f, 0));
        InputMethodManager imm = (InputMethodManager) room.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse("a touch above the input takes the keyboard down", shadowOf(imm).isSoftInputVisible());
    }

    /**
     * A seat with no background never matches, and the resource id tells which drawable the
     * background was inflated from.
     */
    private static boolean shows(View seat, int drawable) {
        return seat.getBackground() != null && shadowOf(seat.getBackground()).getCreatedFromResId() == drawable;
    }
}
