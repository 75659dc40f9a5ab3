/*
 * A first launch goes from the splash to the four-page guide, and the button on the last page
 * opens the main screen. One server runs for the whole class, and settings are reloaded for user 0
 * before each test, so every launch counts as a first run. The test checks the order in which
 * activities start, the last page's button and indicator, and that the guide is destroyed after
 * entering.
 */
package com.duowan.xgame.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On a first run the splash opens the guide; the button on its last page enters the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRunGuideTest {
    /**
     * The field is static so that the class-level start and stop hooks share one server across all
     * tests.
     */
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
        // A first run: nothing saved yet for the user nobody logged in as.
        DSetting.reload(0);
    }

    @Test
    public void guideLastPageButtonEntersMainScreen() throws Exception {
        AppLauncher app = new AppLauncher();
        // launch returns the activity left on top, which on a first run is the guide.
        GuideActivity guide = (GuideActivity) app.launch(3000);
        // These are the four activities started so far, in start order.
        assertEquals(Arrays.<Class<?>>asList(StartupActivity.class, MainActivity.class, SplashActivity.class, GuideActivity.class),
                app.started());

        List<View> pages = GuideActivity.getViewList(guide);
        assertEquals(4, pages.size());
        ViewPager pager = (ViewPager) guide.findViewById(R.id.ag_pager);
        // Jumping to index 3, the last of the four pages, without animation makes the page current
        // at once.
        pager.setCurrentItem(3, false);
        View enter = pages.get(3).findViewById(R.id.vgpi_open);
        assertEquals(View.VISIBLE, enter.getVisibility());
        // On the last page the enter button is visible and the page indicator is gone.
        assertEquals(View.GONE, guide.findViewById(R.id.ag_indicator).getVisibility());

        enter.performClick();
        MainActivity main = app.find(MainActivity.class);
        assertNotNull(main);
        // settle returns the top activity, which must be the main screen found just before.
        assertSame(main, app.settle(1000));
        // The fifth start is a new MainActivity, opened by the guide's button.
        assertEquals(MainActivity.class, app.started().get(4));
        assertTrue(guide.isDestroyed());
        // finishAll closes the launched activities, so the next test starts without them.
        app.finishAll();
    }
}
