package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.duowan.xgame.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The owner edits the guild's introduction from the guild's management; the server keeps it and
 * the guild info screen shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildIntroTest {
    private static final long GUILD = 1000000105L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void ownerChangesTheIntro() throws Exception {
        s.start();
        s.ownGuild(GUILD, "Harbor guild");

        GuildManagerActivity manager = s.openForGuild(GuildManagerActivity.class, GUILD);
        manager.findViewById(R.id.agm_update_intro_ly).performClick();
        ModifyGuildIntroActivity edit = s.open(ModifyGuildIntroActivity.class);
        ((EditText) edit.findViewById(R.id.amgn_notice)).setText("We sail at dawn");
        edit.getTitleBar().getRightTextBtn().performClick();

        assertTrue(GuildTestSupport.waitForShownText(manager, "We sail at dawn"));
        assertEquals("We sail at dawn", s.store.group(GUILD).intro);
        GuildInfoActivity info = s.openForGuild(GuildInfoActivity.class, GUILD);
        assertTrue(GuildTestSupport.waitForText(info, R.id.agi_notice, "We sail at dawn"));
    }
}
