/*
 * Opens the info screen of a guild the logged-in user belongs to and leaves through the quit row
 * and its confirm dialog. It checks the success toast and that the store has dropped the user. It
 * then runs the leave call once more and expects a failure toast.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupMemberRoler;
import protocol.GroupType;

/**
 * A member leaves his guild from its info screen and is told so; confirming the leave again, once
 * he is out, tells why it failed and not that he left.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildQuitTest {
    private static final long GUILD = 1000000108L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void memberLeavesHisGuildAndALeaveWhenOutFails() throws Exception {
        s.store.addGroup(GUILD, "Night guild", GroupType.Group_Guild, 20001L);
        s.start();
        s.store.addMember(GUILD, s.uid, GroupMemberRoler.GroupMemberRoler_Member);

        final GuildInfoActivity info = s.openForGuild(GuildInfoActivity.class, GUILD);
        // The quit row is polled until it shows, because it appears only once the screen knows the
        // user is a member.
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return info.findViewById(R.id.agi_quit_guild_ly).isShown();
            }
        }, 30000));
        info.findViewById(R.id.agi_quit_guild_ly).performClick();
        // button1 is the dialog's positive button, the one that confirms leaving.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The expected toast is the app's success format filled in with the guild's name,
                // compared to the latest toast.
                return info.getString(R.string.quit_group_suc_format, "Night guild").equals(ShadowToast.getTextOfLatestToast());
            }
        }, 30000));
        // The store's member map is checked only after the toast, so the server has already
        // answered by then.
        assertFalse(s.store.groupMembers(GUILD).containsKey(s.uid));

        // as the leave dialog's confirm button does
        GuildInfoActivity.callQuitGroup(info);
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for this exact text means the second attempt shows the failure reason
                // and not the success format.
                return "not a member".equals(ShadowToast.getTextOfLatestToast());
            }
        }, 30000));
    }
}
