/*
 * Checks an owner disbanding his guild: after start the user is given the guild, and the guild
 * manager's destroy row is clicked and confirmed. The test then waits until the store no longer
 * holds the group and the app's current guild id is 0.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;

import unnamed.GuildUtils;

/**
 * The owner disbands his guild from its management and confirms: the guild is gone from the
 * server and is no longer his guild on the app.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildDestroyTest {
    private static final long GUILD = 1000000107L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void destroyingTheGuildRemovesIt() throws Exception {
        s.start();
        s.ownGuild(GUILD, "Ash guild");

        GuildManagerActivity manager = s.openForGuild(GuildManagerActivity.class, GUILD);
        manager.findViewById(R.id.agm_destroy_guild_ly).performClick();
        // The destroy row opens a confirm dialog, whose positive button is button1.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(android.R.id.button1).performClick();

        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both sides must clear: the store drops the group, and the app resets its current
                // guild to 0.
                return s.store.group(GUILD) == null && GuildUtils.getCurrentGuildId() == 0L;
            }
        }, 30000));
        assertNull(s.store.group(GUILD));
    }
}
