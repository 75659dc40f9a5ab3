/*
 * Checks an owner approving a guild application from the guild helper's messages. User 20002 is
 * seeded before start. After start, the session user is given the guild, the guild is made to need
 * approval, and 20002 applies with a message. The application list is opened as the message tab
 * would open it, and its handle button is clicked. The test then waits for the store to count two
 * members and for the row to show as handled. Last, the member list must show the applicant.
 */
package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.GuildApplyMessageListActivity;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityStarter;
import unnamed.ChatMessageHelper;

/**
 * Another user applies to a guild whose owner approves applications; the owner approves it from
 * the guild helper's messages, and the applicant is then listed among the members.
 */
@RunWith(RobolectricTestRunner.class)
public class GuildApplyApproveTest {
    private static final long GUILD = 1000000104L;
    private final GuildTestSupport s = new GuildTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void approvedApplicantIsListedAsMember() throws Exception {
        s.store.addUser(20002L, "Archer");
        s.start();
        s.ownGuild(GUILD, "Dawn guild");
        s.needApproval(GUILD, s.uid);
        // With approval on, this application stays pending until the owner acts on it.
        s.apply(20002L, GUILD, "let me in");

        // as the message tab's guild application row opens it
        ChatMessageHelper.pushUserChat(10002L);
        // The list is started from the main screen through ActivityStarter, and s.open then takes
        // up the started activity.
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(s.main, GuildApplyMessageListActivity.class));
        final GuildApplyMessageListActivity applies = s.open(GuildApplyMessageListActivity.class);
        // The handle button shows only once the pending application has loaded.
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View handle = applies.findViewById(R.id.ciga_handle);
                return handle != null && handle.isShown();
            }
        }, 30000));
        applies.findViewById(R.id.ciga_handle).performClick();
        assertTrue(AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Two members means the owner plus the approved applicant.
                return s.store.group(GUILD).members == 2;
            }
        }, 30000));
        assertTrue("the application shows as handled", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Once handled, the row swaps its button for the result layout.
                return applies.findViewById(R.id.ciga_handle_result_layout).isShown()
                        && !applies.findViewById(R.id.ciga_handle).isShown();
            }
        }, 30000));

        GuildMemberListActivity list = s.openForGuild(GuildMemberListActivity.class, GUILD);
        assertTrue(GuildTestSupport.waitForShownText(list, "Archer"));
    }
}
