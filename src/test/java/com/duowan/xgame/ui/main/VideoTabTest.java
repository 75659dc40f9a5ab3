/*
 * Seeds the stub server with two Group_Video groups and one Group_Lobby group, all owned by one
 * user, then launches the app and moves the pager to page 1. The video grid's room ids are
 * gathered by walking its view tree; the test waits until both video ids appear, then checks that
 * the lobby id is absent. It then waits for the pull-to-refresh grid to settle and checks that a
 * new ACTION_DOWN is not intercepted.
 */
package com.duowan.xgame.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.base.gridview.PullToRefreshGridView;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;
import com.duowan.xgame.ui.video.view.MainVideoGridItem;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupType;

/**
 * The video tab lists the live video rooms the server holds, and only those.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    private static AppServerStub server;

    @BeforeClass
    public static void startServer() throws Exception {
        AppServerStore store = new AppServerStore();
        store.addUser(20001L, "host");
        store.addGroup(31001L, "Speedrun live", GroupType.Group_Video, 20001L);
        store.addGroup(31002L, "Arena finals live", GroupType.Group_Video, 20001L);
        // The lobby group is the control case and must not appear among the video rooms.
        store.addGroup(30001L, "Quiet lobby", GroupType.Group_Lobby, 20001L);
        server = AppLauncher.startServer(store);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void freshSettings() {
        DSetting.reload(0);
    }

    @Test
    public void videoTabListsLiveRooms() throws Exception {
        AppLauncher app = new AppLauncher();
        app.launch(3000);
        final MainActivity main = app.find(MainActivity.class);
        // A swipe to the second page, as the tab bar asks a guest to log in first.
        ((GFragmentViewPager) main.findViewById(R.id.am_pager)).setCurrentItem(1, false);

        boolean listed = AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // containsAll lets extra rooms pass this wait; the lobby check after it catches a
                // wrong one.
                return shownRooms(main).containsAll(Arrays.asList(31001L, 31002L));
            }
        }, 30000);
        assertTrue(shownRooms(main).toString(), listed);
        assertFalse(shownRooms(main).contains(30001L));

        // Once the refresh header has gone back up, a touch goes to the rooms again.
        final PullToRefreshGridView pull = (PullToRefreshGridView) main.findViewById(R.id.fmv_grid);
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The grid is back in place once its top equals the parent's top padding, so no
                // header space is left pulled open.
                return pull.getGridView().getTop() == pull.getPaddingTop();
            }
        }, 30000));
        long now = SystemClock.uptimeMillis();
        // A false result means the PullToRefreshGridView passes the touch on to the grid.
        assertFalse(pull.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        app.finishAll();
    }

    /**
     * Returns the gids of every MainVideoGridItem under fmv_grid, or an empty set while the grid
     * isn't found.
     */
    private static Set<Long> shownRooms(MainActivity main) {
        Set<Long> gids = new HashSet<Long>();
        View grid = main.findViewById(R.id.fmv_grid);
        if (grid != null) {
            collect(grid, gids);
        }
        return gids;
    }

    /**
     * Depth-first walk: a MainVideoGridItem is a leaf whose children are not searched, other
     * ViewGroups are walked child by child, and plain views add nothing; the set drops duplicate
     * gids.
     */
    private static void collect(View view, Set<Long> gids) {
        if (view instanceof MainVideoGridItem) {
            JGroupInfo info = MainVideoGridItem.getInfo((MainVideoGridItem) view);
            // Items with no bound info are skipped.
            if (info != null) {
                gids.add(info.gid);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), gids);
            }
        }
    }
}
