package com.duowan.xgame.ui.liveroom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member's sex does not keep a room manager from acting on her row: a female member is kicked
 * like any other.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomKickFemaleTest extends LiveRoomKickTest {
    @Override
    @Test
    public void kickedMemberLeavesTheList() throws Exception {
        kickBob(true);
    }
}
