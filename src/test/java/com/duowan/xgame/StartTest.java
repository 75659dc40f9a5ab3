package com.duowan.xgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.main.GuideActivity;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.main.SplashActivity;
import com.duowan.xgame.ui.main.StartupActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import protocol.GroupType;

/**
 * Starts the app from its launcher, as the manifest declares it, with the app-server stand-in on
 * loopback; follows the start chain to the screen it rests on and saves that screen as
 * target/screen.png. On a first run the chain is launcher, main screen, splash, guide.
 *
 *     mvn -B test -Dtest=StartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    private static AppServerStub server;

    @BeforeClass
    public static void startServer() throws Exception {
        AppServerStore store = new AppServerStore();
        store.addUser(20001L, "owner");
        store.addGroup(30001L, "Dragon lobby", GroupType.Group_Lobby, 20001L);
        store.addGroup(31001L, "Speedrun live", GroupType.Group_Video, 20001L);
        server = AppLauncher.startServer(store);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunFromLauncherRestsOnTheGuide() throws Exception {
        DSetting.reload(0);
        AppLauncher app = new AppLauncher();
        Activity reached = app.launch(3000);

        assertEquals(Arrays.<Class<?>>asList(StartupActivity.class, MainActivity.class, SplashActivity.class, GuideActivity.class),
                app.started());
        assertTrue(reached instanceof GuideActivity);

        File png = AppLauncher.saveScreen(reached, new File("target/screen.png"));
        assertTrue(png.length() > 0);
        app.finishAll();
    }
}
