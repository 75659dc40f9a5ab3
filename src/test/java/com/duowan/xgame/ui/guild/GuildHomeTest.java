/*
 * Drives the guild home through the running app. The store gets a guild owned by user 20001, the
 * app starts and logs in, and the logged-in user is added as a plain member. The test then opens
 * the home and waits for the header's name, id and a zero check-in count. It taps the check-in
 * button and waits for both the count and the button to change.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupMemberRoler;
import protocol.GroupType;

/**
 * A member opens his guild's home, sees its header with the guild's id, and checks in: the check-in
 * count of the day goes up and the button shows the check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildHomeTest {
    private static final long GUILD = 1000000101L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void guildHomeLoadsAndCheckInRaisesTheCount() throws Exception {
        s.store.addGroup(GUILD, "Dragon guild", GroupType.Group_Guild, 20001L);
        s.start();
        // The member is added only after start(), because s.uid is filled in when the login inside
        // start() finishes.
        s.store.addMember(GUILD, s.uid, GroupMemberRoler.GroupMemberRoler_Member);

        GuildMainActivity.gotoGuildMainActivity(s.main, GUILD);
        GuildMainActivity home = s.open(GuildMainActivity.class);
        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_name, "Dragon guild"));
        assertTrue("the header shows the guild's id", GuildTestSupport.waitForText(home, R.id.hgif_id, String.valueOf(GUILD)));
        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_sign_count, "Today 0 checked in"));

        home.findViewById(R.id.hgif_sigh_btn).performClick();

        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_sign_count, "Today 1 checked in"));
        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_sigh_btn, "Checked in (1)"));
        // Two members: the owner 20001 passed to addGroup and the logged-in user added after
        // start.
        assertEquals(2, s.store.group(GUILD).members.intValue());
    }
}
