package com.duowan.xgame.ui.main;

import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupType;

/**
 * The guild tab, shown first, lists the rooms the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildTabTest {
    private static AppServerStub server;

    @BeforeClass
    public static void startServer() throws Exception {
        AppServerStore store = new AppServerStore();
        store.addUser(20001L, "owner");
        store.addGroup(30001L, "Dragon lobby", GroupType.Group_Lobby, 20001L);
        store.addGroup(30002L, "Night raid lobby", GroupType.Group_Lobby, 20001L);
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
    public void guildTabListsTheServersRooms() throws Exception {
        AppLauncher app = new AppLauncher();
        app.launch(3000);
        final MainActivity main = app.find(MainActivity.class);

        boolean listed = AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> texts = AppLauncher.shownTexts(main.getWindow().getDecorView());
                return texts.contains("Dragon lobby") && texts.contains("Night raid lobby");
            }
        }, 10000);
        assertTrue(AppLauncher.shownTexts(main.getWindow().getDecorView()).toString(), listed);
        app.finishAll();
    }
}
