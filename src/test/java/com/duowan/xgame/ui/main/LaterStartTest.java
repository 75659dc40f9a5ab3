/*
 * Launches the app three times against an empty stub app server and a separate HTTP stub whose
 * port is passed on through the xgame.http.port system property. The first run, with the splash ad
 * already set on the HTTP stub, is the earlier start. The second run checks the order of started
 * activities and the four-page pager with its four indicator children. The test then waits for the
 * ad picture to be fetched, and the third launch lands on SplashActivity with the ad shown and
 * clickable.
 */
package com.duowan.xgame.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.stub.HttpStub;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;
import com.duowan.xgame.ui.browser.WebBrowserActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DensityUtil;

/**
 * Once the guide has been shown for this version, a start goes from the splash straight to the
 * main screen and its four tabs. The splash ad the app's settings name is fetched on such a start
 * and shows on the next; a tap on it opens its link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaterStartTest {
    private static AppServerStub server;
    private HttpStub http;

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

    @Before
    public void startHttp() throws Exception {
        // The port is read back from the stub after it starts and published for the app to find.
        http = new HttpStub().start(0);
        System.setProperty("xgame.http.port", String.valueOf(http.getPort()));
    }

    @After
    public void stopHttp() {
        http.stop();
        // The property is cleared after each test so a later test in the same JVM does not reach
        // the stopped stub.
        System.clearProperty("xgame.http.port");
    }

    @Test
    public void splashLeadsToMainScreenWithFourTabs() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 4x4 RGB image, encoded as PNG bytes, serves as the ad picture.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        String link = http.baseUrl() + "ad.html";
        http.setSplash(link, 5, png.toByteArray());
        AppLauncher first = new AppLauncher();
        first.launch(3000);
        // This first run is the earlier start; the run below must not show GuideActivity.
        first.finishAll();

        AppLauncher later = new AppLauncher();
        MainActivity main = (MainActivity) later.launch(8000);
        // The expected order is Startup, Main, Splash, then Main again; any other sequence fails.
        assertEquals(Arrays.<Class<?>>asList(StartupActivity.class, MainActivity.class, SplashActivity.class, MainActivity.class),
                later.started());
        assertTrue(later.started().indexOf(GuideActivity.class) < 0);

        GFragmentViewPager pager = (GFragmentViewPager) main.findViewById(R.id.am_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // The indicator has one child per pager page, so both counts must be 4.
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.am_indicator)).getChildCount());
        later.finishAll();

        // Polls DensityUtil.getSplashBitmap until the fetch made during the second run has stored
        // a picture.
        assertTrue("the ad's picture is fetched", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return DensityUtil.getSplashBitmap() != null;
            }
        }, 30000));
        AppLauncher withAd = new AppLauncher();
        // With a picture stored, this launch's returned activity is expected to be the splash
        // screen.
        SplashActivity splash = (SplashActivity) withAd.launch(2000);
        ImageView ad = (ImageView) splash.findViewById(R.id.as_large_image);
        assertTrue("the ad shows", ad.getDrawable() != null);
        ad.performClick();
        // The click is checked through Robolectric's record of started intents, without running
        // the browser screen.
        Intent opened = shadowOf(AppLauncher.app()).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), opened.getComponent().getClassName());
        // The extra must equal the link given to setSplash.
        assertEquals(link, opened.getStringExtra("web_browser_url"));
        withAd.finishAll();
    }
}
