/*
 * Seeds a guild at level 3 along with the level table for levels 3 and 4, opens the guild home as
 * a member, and taps the level icon. The level screen must then show the level, the member count
 * and the thresholds of the next level.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertTrue;

import com.duowan.xgame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupMemberRoler;
import protocol.GroupType;

/**
 * The member taps the level icon on the guild home and the level screen shows the guild's level,
 * member count and the next level's thresholds.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildLevelTest {
    private static final long GUILD = 1000000134L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void levelScreenShowsTheGuildsLevel() throws Exception {
        s.store.addGroup(GUILD, "Star guild", GroupType.Group_Guild, 20001L);
        s.store.setLevel(GUILD, 3);
        // addGuildLevel takes the level, the active value, then the member cap. The screen's
        // next-level fields therefore read 80 members and 5000 active, taken from level 4's entry.
        s.store.addGuildLevel(3, 2000, 50);
        s.store.addGuildLevel(4, 5000, 80);
        s.start();
        s.store.addMember(GUILD, s.uid, GroupMemberRoler.GroupMemberRoler_Member);

        GuildMainActivity.gotoGuildMainActivity(s.main, GUILD);
        GuildMainActivity home = s.open(GuildMainActivity.class);
        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_name, "Star guild"));
        home.findViewById(R.id.hgif_level_logo).performClick();
        GuildLevelActivity level = s.open(GuildLevelActivity.class);

        assertTrue(GuildTestSupport.waitForText(level, R.id.agl_level_text, "Level 3"));
        // waitForText compares the whole text. The member field reads exactly "2/", the 2 being
        // the owner and the logged-in user.
        assertTrue(GuildTestSupport.waitForText(level, R.id.agl_member_value, "2/"));
        assertTrue("the next level's thresholds", GuildTestSupport.waitForText(level, R.id.agl_member_next_value, "80")
                && GuildTestSupport.waitForText(level, R.id.agl_active_next_value, "5000"));
    }
}
