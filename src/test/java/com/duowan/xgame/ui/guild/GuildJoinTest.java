package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupType;
import unnamed.GuildUtils;

/**
 * Someone in no guild opens a guild that lets anyone in and taps the apply button: he is a member
 * on the server, the guild becomes his, and the button goes away.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildJoinTest {
    private static final long GUILD = 1000000102L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void applyingToAnOpenGuildJoinsIt() throws Exception {
        s.store.addGroup(GUILD, "Night guild", GroupType.Group_Guild, 20001L);
        s.start();

        GuildMainActivity.gotoGuildMainActivity(s.main, GUILD);
        final GuildMainActivity home = s.open(GuildMainActivity.class);
        assertTrue(GuildTestSupport.waitForText(home, R.id.hgif_name, "Night guild"));
        assertTrue(home.mApplyBtnLayout.get().getVisibility() == View.VISIBLE);

        home.findViewById(R.id.amg_apply_btn).performClick();

        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return GuildUtils.getCurrentGuildId() == GUILD && home.mApplyBtnLayout.get().getVisibility() == View.GONE;
            }
        }, 30000));
        assertTrue(s.store.group(GUILD).members == 2);
    }
}
