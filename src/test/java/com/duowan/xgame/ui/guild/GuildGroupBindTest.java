/*
 * Checks an owner binding a team group to his guild. After start the user is given the guild. One
 * team group is already placed under the guild with setRoomChannel, and a second team group waits
 * to be bound. The bind screen, opened from the guild manager, first lists the bound team. Typing
 * the second team's number shows it in a popup, and clicking the popup adds it to the list. Saving
 * from the title bar must set the group's parent in the store to the guild.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import protocol.GroupType;

/**
 * The owner binds a team group to his guild by its number: the guild's bound team shows, the found
 * group joins the list, and after saving the server keeps it under the guild.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildGroupBindTest {
    private static final long GUILD = 1000000130L;
    /**
     * The team already under the guild before the screen opens.
     */
    private static final long BOUND = 1000000131L;
    /**
     * The team to be found by number and bound.
     */
    private static final long TEAM = 1000000132L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void ownerBindsATeamGroup() throws Exception {
        s.start();
        s.ownGuild(GUILD, "Anchor guild");
        s.store.addGroup(BOUND, "Deck crew", GroupType.Group_Team, 20001L);
        s.store.setRoomChannel(BOUND, GUILD, 0L);
        s.store.addGroup(TEAM, "Night watch", GroupType.Group_Team, 20001L);

        GuildManagerActivity manager = s.openForGuild(GuildManagerActivity.class, GUILD);
        manager.findViewById(R.id.agm_bind_group_ly).performClick();
        GuildGroupBindActivity bind = s.open(GuildGroupBindActivity.class);
        assertTrue(GuildTestSupport.waitForShownText(bind, "Deck crew"));

        ((EditText) bind.findViewById(R.id.vggbi_input)).setText(String.valueOf(TEAM));
        // The latest popup is taken and polled until its content layout becomes visible with the
        // found group.
        final PopupWindow found = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return found.getContentView().findViewById(R.id.vggbp_content_layout).getVisibility() == View.VISIBLE;
            }
        }, 30000));
        // Clicking the found group adds it to the screen's list.
        found.getContentView().findViewById(R.id.vggbp_content_layout).performClick();
        assertTrue(GuildTestSupport.waitForShownText(bind, "Night watch"));

        // The title bar's right button saves the bindings to the server.
        bind.getTitleBar().getRightTextBtn().performClick();

        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Long.valueOf(GUILD).equals also copes with a null parentGid while the save has
                // not yet landed.
                return Long.valueOf(GUILD).equals(s.store.group(TEAM).parentGid);
            }
        }, 30000));
    }
}
