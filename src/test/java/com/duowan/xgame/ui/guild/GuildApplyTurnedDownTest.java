package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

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
 * Someone applies to a guild whose owner approves applications, and the owner takes him in while
 * he writes: the server answers that he is a member already, so the apply dialog stays open and
 * the failure is told, not that the application was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildApplyTurnedDownTest {
    private static final long GUILD = 1000000109L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void turnedDownApplicationKeepsItsDialogAndTellsWhy() throws Exception {
        s.store.addGroup(GUILD, "Night guild", GroupType.Group_Guild, 20001L);
        s.needApproval(GUILD, 20001L);
        s.start();

        GuildMainActivity.gotoGuildMainActivity(s.main, GUILD);
        final GuildMainActivity home = s.open(GuildMainActivity.class);
        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_name, "Night guild"));
        home.findViewById(R.id.amg_apply_btn).performClick();
        Dialog apply = ShadowDialog.getLatestDialog();
        s.store.addMember(GUILD, s.uid, GroupMemberRoler.GroupMemberRoler_Member);
        ShadowToast.reset();
        apply.findViewById(android.R.id.button1).performClick();

        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.getString(R.string.exception_handle_failed).equals(ShadowToast.getTextOfLatestToast());
            }
        }, 30000));
        assertEquals("only the failure is told", 1, ShadowToast.shownToastCount());
        assertTrue("the apply dialog stays open", apply.isShowing());
    }
}
