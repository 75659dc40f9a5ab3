package com.duowan.xgame.ui.liveroom;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupType;

/**
 * Entering a video room, as LiveRoomEnterTest does a voice room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomVideoEnterTest {
    private static final long OWNER = LiveRoomEnterTest.OWNER;
    private static final long GUILD = LiveRoomEnterTest.GUILD;
    private static final long VIDEO_ROOM = 40000012L;
    private AppServerStore store;
    private AppServerStub server;
    private AppLauncher app;

    @Before
    public void setUp() throws Exception {
        DSetting.reload(0);
        store = new AppServerStore();
        store.addUser(OWNER, "owner");
        store.addGroup(GUILD, "Night raid", GroupType.Group_Guild, OWNER);
        store.addGroup(VIDEO_ROOM, "Raid live", GroupType.Group_Video, OWNER);
        store.setRoomChannel(VIDEO_ROOM, GUILD, 70000012L);
        server = AppLauncher.startServer(store);
        app = new AppLauncher();
    }

    @After
    public void tearDown() {
        app.finishAll();
        server.stop();
    }

    @Test
    public void videoRoom() throws Exception {
        LiveRoomEnterTest.enterChatAndLeave(store, app, VIDEO_ROOM, "nice stream");
    }
}
