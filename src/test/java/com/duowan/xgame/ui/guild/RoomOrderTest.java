/*
 * Has the logged-in user own a guild and gives it three lobby rooms on the server. The test opens
 * room ordering from the management screen and waits for the rooms in their server order. It then
 * drags the first row onto the third with raw touch events and checks the new order on screen.
 * After saving, it asks the store for the guild's rooms and expects them in the new order.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.draglistview.DragListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupInfo;
import protocol.GroupSearchBy;
import protocol.GroupSearchReq;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroup;

/**
 * The owner opens the room order from the guild's management: the guild's rooms show, he drags the
 * first one to the bottom and saves; the server lists the rooms in the new order.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomOrderTest {
    private static final long GUILD = 1000000120L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void ownerMovesARoomDown() throws Exception {
        s.start();
        s.ownGuild(GUILD, "Lantern guild");
        // Room ids follow the guild id: GUILD + 1 to GUILD + 3, each tied to the guild with its
        // own channel id.
        room(GUILD + 1, "Hall", 501L);
        room(GUILD + 2, "Cellar", 502L);
        room(GUILD + 3, "Tower", 503L);

        GuildManagerActivity manager = s.openForGuild(GuildManagerActivity.class, GUILD);
        manager.findViewById(R.id.agm_set_room_order_ly).performClick();
        SettingRoomOrderActivity order = s.open(SettingRoomOrderActivity.class);
        final DragListView list = (DragListView) order.findViewById(R.id.asro_listview);
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shownRooms(list).equals(Arrays.asList("Hall", "Cellar", "Tower"));
            }
        }, 30000));

        RecyclerView rows = list.getRecyclerView();
        View handle = rows.getChildAt(0).findViewById(R.id.vroli_drag_view);
        // The touch lands at the middle of the first row's drag handle. x is the row's left edge
        // plus the handle's left, plus half the handle's width.
        float x = rows.getChildAt(0).getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        // fromY is the middle of the first row and toY the middle of the third. For example, rows
        // 100 high with tops at 0 and 200 give 50 and 250.
        float fromY = rows.getChildAt(0).getTop() + rows.getChildAt(0).getHeight() / 2f;
        float toY = rows.getChildAt(2).getTop() + rows.getChildAt(2).getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, fromY);
        // A move halfway across comes before the final one, so the drag passes over the middle row
        // and does not jump straight to the target.
        touch(list, MotionEvent.ACTION_MOVE, x, (fromY + toY) / 2);
        touch(list, MotionEvent.ACTION_MOVE, x, toY);
        touch(list, MotionEvent.ACTION_UP, x, toY);
        // settle lets the drop finish before the list is read. Hall is then expected last, with
        // Cellar and Tower moved up.
        s.app.settle(500);
        assertEquals(Arrays.asList("Cellar", "Tower", "Hall"), shownRooms(list));

        order.getTitleBar().getRightTextBtn().performClick();

        // The store is polled until the saved order comes back from its own search.
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return storedRooms().equals(Arrays.asList("Cellar", "Tower", "Hall"));
            }
        }, 30000));
    }

    /**
     * Makes a lobby group owned by user 20001 and links it to the guild under channel id sid.
     */
    private void room(long gid, String name, long sid) {
        s.store.addGroup(gid, name, GroupType.Group_Lobby, 20001L);
        s.store.setRoomChannel(gid, GUILD, sid);
    }

    /**
     * Sends the store the same kind of search the app makes for a guild's lobbies: keyword is the
     * guild id, starting at index 0, up to 10 results. The names come back in the order the store
     * lists them.
     */
    private List<String> storedRooms() {
        GroupSearchReq req = new GroupSearchReq.Builder().keyword(String.valueOf(GUILD)).index(0).fetchs(10)
                .searchBy(GroupSearchBy.GroupSearchByGuildLobby).build();
        ProtoBody res = s.store.handle(s.uid, PType.PGroup_VALUE, SPGroup.PGroupSearchReq_VALUE,
                new ProtoBody.Builder().groupSearchReq(req).build()).body;
        List<String> names = new ArrayList<String>();
        for (GroupInfo g : res.groupSearchRes.groups) {
            names.add(g.name);
        }
        return names;
    }

    /**
     * Gives one name per adapter item, in position order, with null for a position that has no
     * laid-out view, so a comparison fails until every row is on screen. With no adapter set, the
     * list comes back empty.
     */
    private static List<String> shownRooms(DragListView list) {
        RecyclerView rows = list.getRecyclerView();
        List<String> names = new ArrayList<String>();
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            names.add(row == null ? null : ((TextView) row.findViewById(R.id.vroli_live_name)).getText().toString());
        }
        return names;
    }

    /**
     * Each event uses the current uptime as both its down time and event time, with no meta keys.
     * It is recycled after dispatch because obtain takes it from a shared pool.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
