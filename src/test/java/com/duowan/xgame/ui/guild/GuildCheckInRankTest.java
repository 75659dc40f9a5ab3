/*
 * Checks the guild check-in ranking. Before start, the store gets a guild owned by 20001 with two
 * members, 20003 checking in once and 20002 twice, each through the store's request handler. The
 * session user joins after start and never checks in. The ranking is opened from the guild home's
 * check-in row, and its shown texts are checked for order, day counts and absence.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupCheckinReq;
import protocol.GroupMemberRoler;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroup;

/**
 * From the guild home's check-in row the member opens the check-in ranking: the members who
 * checked in show, most check-ins first, with their day counts; the others don't.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildCheckInRankTest {
    private static final long GUILD = 1000000131L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void checkedInMembersShowInTheRanking() throws Exception {
        s.store.addUser(20002L, "Archer");
        s.store.addUser(20003L, "Bard");
        s.store.addGroup(GUILD, "Sun guild", GroupType.Group_Guild, 20001L);
        s.store.addMember(GUILD, 20002L, GroupMemberRoler.GroupMemberRoler_Member);
        s.store.addMember(GUILD, 20003L, GroupMemberRoler.GroupMemberRoler_Member);
        // The check-ins are made in this order, but 20002 ends with more of them.
        checkIn(20003L);
        checkIn(20002L);
        checkIn(20002L);
        s.start();
        // The session user joins as a plain member only after start and makes no check-in.
        s.store.addMember(GUILD, s.uid, GroupMemberRoler.GroupMemberRoler_Member);

        GuildMainActivity.gotoGuildMainActivity(s.main, GUILD);
        GuildMainActivity home = s.open(GuildMainActivity.class);
        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_name, "Sun guild"));
        home.findViewById(R.id.hgif_sigh_ly).performClick();
        GuildCheckInMemberActivity rank = s.open(GuildCheckInMemberActivity.class);

        // Waiting for Bard, the lower-ranked name, means the list has loaded.
        assertTrue(GuildTestSupport.waitForShownText(rank, "Bard"));
        List<String> shown = AppLauncher.shownTexts(rank.getWindow().getDecorView());
        // Archer, with 2 check-ins, must come before Bard, with 1; the >= 0 part keeps a missing
        // Archer (-1) from passing.
        assertTrue(shown.indexOf("Archer") >= 0 && shown.indexOf("Archer") < shown.indexOf("Bard"));
        assertTrue(shown.contains("Checked in 2 days"));
        assertTrue(shown.contains("Checked in 1 days"));
        assertFalse(shown.contains("owner"));
    }

    /**
     * Sends a check-in request for GUILD to the store as the given user.
     */
    private void checkIn(long uid) {
        s.store.handle(uid, PType.PGroup_VALUE, SPGroup.PGroupCheckinReq_VALUE,
                new ProtoBody.Builder().groupCheckinReq(new GroupCheckinReq.Builder().gid(GUILD).build()).build());
    }
}
