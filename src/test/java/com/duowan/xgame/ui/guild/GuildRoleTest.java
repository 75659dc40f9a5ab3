/*
 * Sets up a guild owned by the logged-in user with member 20002 and opens its member manage
 * screen. It finds that member's row by nickname and taps it, then picks the set-manager action
 * from the dialog that opens. It checks that the managers' count goes from 0 to 1 and that the
 * store now holds the member as a manager.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildMemberListItem;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupMemberRoler;

/**
 * On the member manage screen the owner makes a member a manager: the managers' row of the screen
 * counts him.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildRoleTest {
    private static final long GUILD = 1000000106L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void ownerMakesAMemberManager() throws Exception {
        s.store.addUser(20002L, "Archer");
        s.start();
        s.ownGuild(GUILD, "River guild");
        s.store.addMember(GUILD, 20002L, GroupMemberRoler.GroupMemberRoler_Member);

        final GuildMemberManageActivity manage = s.openForGuild(GuildMemberManageActivity.class, GUILD);
        // A one-slot array lets the anonymous Callable hand the found row back out, since it may
        // only capture final locals.
        final View[] row = new View[1];
        // The wait is 60 seconds, twice the other waits, to give the member rows time to load and
        // show.
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                row[0] = rowOf(manage.getWindow().getDecorView(), "Archer");
                return row[0] != null;
            }
        }, 60000));
        // The count reads "(0/20)": no managers yet out of 20.
        assertTrue(GuildTestSupport.waitForText(manage, R.id.agmm_manager_count, "(0/20)"));

        row[0].performClick();
        Dialog actions = ShadowDialog.getLatestDialog();
        // The action is found by the text of the app's own string, and the matching TextView
        // itself is clicked.
        rowWithText(actions.getWindow().getDecorView(), manage.getString(R.string.set_guild_manager)).performClick();

        assertTrue(GuildTestSupport.waitForText(manage, R.id.agmm_manager_count, "(1/20)"));
        // The role is read from the store's member map, so this checks the server side and not
        // only the screen.
        assertEquals(GroupMemberRoler.GroupMemberRoler_Manager, s.store.groupMembers(GUILD).get(20002L).roler);
    }

    /**
     * Depth-first search for a shown member row. A shown GuildMemberListItem ends the search down
     * that branch: the item is returned if its nickname equals nick, and null otherwise. A hidden
     * item is searched like any group, and a tree with no match gives null.
     */
    private static View rowOf(View view, String nick) {
        if (view instanceof GuildMemberListItem && view.isShown()) {
            TextView name = (TextView) view.findViewById(R.id.vgmlni_nick);
            return nick.equals(name.getText().toString()) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOf(((ViewGroup) view).getChildAt(i), nick);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals text. The view
     * returned is that TextView, not its row; null comes back if none matches.
     */
    private static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
