/*
 * Launches the app with an empty stub server and DSetting reloaded with 0, then touches the fourth
 * indicator child with a single ACTION_DOWN event. The newest dialog is read through ShadowDialog,
 * and the pager must still be on its first page.
 */
package com.duowan.xgame.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;
import com.duowan.xgame.ui.login.UserLoginDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A tap on the me tab by someone not logged in opens the login dialog and leaves the tab as it
 * was.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabLoginTest {
    private static AppServerStub server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppLauncher.startServer(new AppServerStore());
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
    public void meTabAsksAGuestToLogIn() throws Exception {
        AppLauncher app = new AppLauncher();
        app.launch(3000);
        MainActivity main = app.find(MainActivity.class);
        GFragmentViewPager pager = (GFragmentViewPager) main.findViewById(R.id.am_pager);

        // Index 3 is the fourth and last indicator child, the me tab.
        View meTab = ((ViewGroup) main.findViewById(R.id.am_indicator)).getChildAt(3);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the test expects the down event alone to
        // reach the tab's login check.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0);
        meTab.dispatchTouchEvent(down);
        // The event is recycled once dispatched, as MotionEvent.obtain takes it from a shared
        // pool.
        down.recycle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserLoginDialog);
        assertTrue(dialog.isShowing());
        // Page 0 is still current, so the touch did not switch tabs.
        assertEquals(0, pager.getCurrentItem());
        // The dialog is dismissed before finishAll so no window is left showing.
        dialog.dismiss();
        app.finishAll();
    }
}
