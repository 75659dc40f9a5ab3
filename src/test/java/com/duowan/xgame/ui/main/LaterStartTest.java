package com.duowan.xgame.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Once the guide has been shown for this version, a start goes from the splash straight to the
 * main screen and its four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class LaterStartTest {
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
    public void splashLeadsToMainScreenWithFourTabs() throws Exception {
        AppLauncher first = new AppLauncher();
        first.launch(3000);
        first.finishAll();

        AppLauncher later = new AppLauncher();
        MainActivity main = (MainActivity) later.launch(8000);
        assertEquals(Arrays.<Class<?>>asList(StartupActivity.class, MainActivity.class, SplashActivity.class, MainActivity.class),
                later.started());
        assertTrue(later.started().indexOf(GuideActivity.class) < 0);

        GFragmentViewPager pager = (GFragmentViewPager) main.findViewById(R.id.am_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.am_indicator)).getChildCount());
        later.finishAll();
    }
}
