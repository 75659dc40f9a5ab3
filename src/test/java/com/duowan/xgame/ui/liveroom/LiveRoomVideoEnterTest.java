/*
 * Enters a video room, chats in it and leaves it through LiveRoomEnterTest's shared steps. The
 * only room set up is a Group_Video room that belongs to the guild.
 */
package com.duowan.xgame.ui.liveroom;

import com.duowan.xgame.ScreenTestCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupType;

/**
 * Entering a video room, as LiveRoomEnterTest does a voice room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomVideoEnterTest extends ScreenTestCase {
    /**
     * The owner and guild ids are taken from LiveRoomEnterTest, so both tests seed the same guild.
     */
    private static final long OWNER = LiveRoomEnterTest.OWNER;
    private static final long GUILD = LiveRoomEnterTest.GUILD;
    private static final long VIDEO_ROOM = 40000012L;

    @Before
    public void setUp() throws Exception {
        store.addUser(OWNER, "owner");
        store.addGroup(GUILD, "Night raid", GroupType.Group_Guild, OWNER);
        store.addGroup(VIDEO_ROOM, "Raid live", GroupType.Group_Video, OWNER);
        // The video room is tied to the guild with a non-zero channel value.
        store.setRoomChannel(VIDEO_ROOM, GUILD, 70000012L);
    }

    @Test
    public void videoRoom() throws Exception {
        // Only the room id and the message text differ from the voice-room run.
        LiveRoomEnterTest.enterChatAndLeave(store, app, VIDEO_ROOM, "nice stream");
    }
}
