/*
 * Checks the whole path of an incoming contact application. The store delivers a request from
 * APPLICANT naming the logged-in user. The test opens the message tab, taps the application row
 * and waits for the list to show the applicant's name and remark. Approving must leave each side
 * with exactly one contact, the other user. Reopening the list from the same row must then show
 * the handled result with the approve button hidden.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterContactApplyItem;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.ContactAddReq;
import protocol.ContactInfo;
import protocol.PType;
import protocol.ProtoBody;
import unnamed.UserSession;

/**
 * A contact application from another user shows on the message tab's contact-application row, which
 * opens the application list with its text; approving it makes both users contacts, and the list
 * opened again shows the application as handled.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactApplyApproveTest extends ScreenTestCase {
    /**
     * Registered in setUp under the name "Carol", which the application list must later show.
     */
    private static final long APPLICANT = 30000001L;

    @Before
    public void setUp() throws Exception {
        store.addUser(APPLICANT, "Carol");
    }

    @Test
    public void approvingAnApplicationMakesContacts() throws Exception {
        final MainActivity main = ChatTestSupport.launchLoggedIn(app);
        final long me = UserSession.getUid();
        // Sent after login because the peer uid is the logged-in user's, known only then. The
        // remark text is what the list must show.
        store.handle(APPLICANT, PType.PContact_VALUE, 7, new ProtoBody.Builder()
                .contactAddReq(new ContactAddReq.Builder().peerUid(me).remark("add me please").build()).build());

        // Index 2 is the message tab. tapTab also advances the pager's scroll until it rests on
        // that page, so the row can count as shown.
        ChatTestSupport.tapTab(main, 2);
        final View[] row = new View[1];
        assertTrue("the message tab shows the application row", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // find returns only views that are shown, so off-screen pages do not satisfy the
                // wait.
                row[0] = ChatTestSupport.find(main.getWindow().getDecorView(), MainMessageCenterContactApplyItem.class);
                return row[0] != null;
            }
        }));
        // The row's swipe view carries the click that opens the application list.
        row[0].findViewById(R.id.vmmua_swipe).performClick();
        final ContactApplyMessageListActivity list = (ContactApplyMessageListActivity) app.settle(1000);
        assertTrue("the application is listed", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                java.util.List<String> texts = AppLauncher.shownTexts(list.getWindow().getDecorView());
                // Both the applicant's name and the remark must be shown, so a half-loaded row
                // does not pass.
                return texts.contains("Carol") && texts.contains("add me please");
            }
        }));

        // Approves the only listed application.
        list.findViewById(R.id.ciua_handle).performClick();
        assertTrue("the applicant becomes a contact", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each side must hold exactly one contact, which proves the approval is recorded
                // for both users and not twice.
                return store.contacts(me).size() == 1 && store.contacts(APPLICANT).size() == 1;
            }
        }));
        ContactInfo contact = store.contacts(me).get(0);
        // The contact on our side must be the applicant and not ourselves.
        assertEquals(APPLICANT, (long) contact.user.uid);

        // opened again, the application shows as handled and offers no second approval
        list.finish();
        // Reuses the row found earlier. After the list finishes, the main activity is in front
        // again to take the click.
        row[0].findViewById(R.id.vmmua_swipe).performClick();
        final ContactApplyMessageListActivity again = (ContactApplyMessageListActivity) app.settle(1000);
        assertTrue("the application shows as handled", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View result = again.findViewById(R.id.ciua_handle_result);
                // The handled result must be shown and the approve button hidden, so it cannot be
                // approved a second time.
                return result != null && result.isShown() && !again.findViewById(R.id.ciua_handle).isShown();
            }
        }));
    }
}
