/*
 * Has the logged-in user own a guild, then drives its management screens from the guild home. It
 * edits the introduction and saves it, then checks that the management screen and the store both
 * hold the new text. It switches the joining rule through a dialog and checks the management
 * screen's label. It finally opens the info screen to see the intro there too.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.title.TitleBar;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The owner opens the guild's management from the guild's home and edits the guild's
 * introduction; the server keeps it and the guild info screen shows it. He also changes the
 * joining rule, and the open management screen shows the new one.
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
    public void ownerChangesTheIntroAndTheJoiningRule() throws Exception {
        s.start();
        s.ownGuild(GUILD, "Harbor guild");

        GuildMainActivity.gotoGuildMainActivity(s.main, GUILD);
        GuildMainActivity home = s.open(GuildMainActivity.class);
        // The Manage entry is the title bar's right text button, so it is fetched once and then
        // polled, since the user's role arrives after the screen opens.
        final View manage = ((TitleBar) home.findViewById(R.id.fgi_title_bar)).getRightTextBtn();
        assertTrue("a manager sees Manage", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return manage.isShown() && "Manage".equals(((TextView) manage).getText().toString());
            }
        }, 30000));
        manage.performClick();
        GuildManagerActivity manager = s.open(GuildManagerActivity.class);
        manager.findViewById(R.id.agm_update_intro_ly).performClick();
        ModifyGuildIntroActivity edit = s.open(ModifyGuildIntroActivity.class);
        ((EditText) edit.findViewById(R.id.amgn_notice)).setText("We sail at dawn");
        // The edit screen saves through its title bar's right button, and the manager screen is
        // expected to refresh from that save.
        edit.getTitleBar().getRightTextBtn().performClick();

        // The store is checked only after the screen shows the text, so the poll doubles as the
        // wait for the server's answer.
        assertTrue(GuildTestSupport.waitForShownText(manager, "We sail at dawn"));
        assertEquals("We sail at dawn", s.store.group(GUILD).intro);
        // A guild made by addGroup starts with the open rule; this wait also makes sure the screen
        // has loaded before the rule is changed.
        assertTrue(GuildTestSupport.waitForText(manager, R.id.agm_guild_approve, "Anyone can join"));
        manager.findViewById(R.id.agm_update_guild_approve_ly).performClick();
        // getLatestDialog gives the rule dialog the row's tap just opened; its need-approve option
        // is picked and then confirmed with the right button.
        Dialog rule = ShadowDialog.getLatestDialog();
        rule.findViewById(R.id.dgas_check_need_approve).performClick();
        rule.findViewById(R.id.dgas_right_btn).performClick();

        // The expected label comes from the app's own string resource, so it matches whatever text
        // the screen sets.
        assertTrue(GuildTestSupport.waitForText(manager, R.id.agm_guild_approve,
                manager.getString(R.string.guild_setting_needApprove)));

        GuildInfoActivity info = s.openForGuild(GuildInfoActivity.class, GUILD);
        assertTrue(GuildTestSupport.waitForText(info, R.id.agi_notice, "We sail at dawn"));
    }
}
