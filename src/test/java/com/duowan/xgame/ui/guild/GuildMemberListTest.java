/*
 * Opens the member list of a guild with a plain member and checks that both that member and the
 * owner show by nickname.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupMemberRoler;
import protocol.GroupType;

/**
 * The member list of a guild shows its members by nickname.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildMemberListTest {
    private static final long GUILD = 1000000103L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void memberListShowsTheMembers() throws Exception {
        // User 20002 has a fixed uid, so unlike the logged-in user it can be made a member before
        // start().
        s.store.addUser(20002L, "Archer");
        s.store.addGroup(GUILD, "Forest guild", GroupType.Group_Guild, 20001L);
        s.store.addMember(GUILD, 20002L, GroupMemberRoler.GroupMemberRoler_Member);
        s.start();

        GuildMemberListActivity.goGroupMemberList(s.main, GUILD);
        GuildMemberListActivity list = s.open(GuildMemberListActivity.class);

        assertTrue(GuildTestSupport.waitForShownText(list, "Archer"));
        // "owner" is the nickname GuildTestSupport's constructor gives user 20001, the guild's
        // owner.
        assertTrue(GuildTestSupport.waitForShownText(list, "owner"));
    }
}
