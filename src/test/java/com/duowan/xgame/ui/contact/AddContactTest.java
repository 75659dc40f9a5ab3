/*
 * Runs a contact application from a user's profile against the test store. The profile for PEER
 * must show its apply button before anything else runs. A removal is run first to check its
 * failure toast, then the apply dialog sends a text that requests() finds among PEER's messages. A
 * second tap must only show a toast, and the store must still hold one request. The peer's
 * approval is then sent to the store with that request's revision, and the contact list must show
 * "Alice".
 */
package com.duowan.xgame.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.user.UserInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.ContactApplyResult;
import protocol.ContactApproveReq;
import protocol.PType;
import protocol.ProtoBody;
import protocol.UserMsg;

/**
 * Removing a user who is not a contact yet tells why it failed. Adding him as a contact from his
 * profile sends the apply text to that user; a second tap while it waits says so and sends
 * nothing; once the user approves, the contact is in the contact list.
 */
@RunWith(RobolectricTestRunner.class)
public class AddContactTest extends ScreenTestCase {
    /**
     * setUp adds this user to the store as "Alice", the name the contact list must show at the
     * end.
     */
    private static final long PEER = 30000001L;

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "Alice");
    }

    @Test
    public void approvedApplicationPutsTheUserInTheContactList() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        UserInfoActivity.goUserInfo(main, PEER);
        final UserInfoActivity profile = (UserInfoActivity) app.settle(1000);
        // The apply button shows once the profile has loaded and treats PEER as a non-contact.
        assertTrue(ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return profile.findViewById(R.id.aui_apply).isShown();
            }
        }));
        // as the remove dialog's confirm button does
        UserInfoActivity.runRemoveContact(profile);
        assertTrue("the failed removal tells why", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The toast is compared to a literal, not to a string resource.
                return "not a contact".equals(ShadowToast.getTextOfLatestToast());
            }
        }));

        profile.findViewById(R.id.aui_apply).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(android.R.id.edit)).setText("we met in the raid");
        input.findViewById(android.R.id.button1).performClick();

        assertTrue("the apply text reaches the user", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A non-empty result means the apply text reached PEER's messages in the store.
                return !requests().isEmpty();
            }
        }));

        assertTrue("the sender is told the request went out", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return profile.getString(R.string.applying_contact_send_suc).equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        profile.findViewById(R.id.aui_apply).performClick();
        assertEquals("a second tap says the request waits", profile.getString(R.string.contact_approving),
                ShadowToast.getTextOfLatestToast());
        // Exactly one matching message proves the second tap sent nothing.
        assertEquals("the peer holds one request", 1, requests().size());

        // The approval is sent as PEER, with the revision of the first request message, so it
        // answers that application and passes it.
        store.handle(PEER, PType.PContact_VALUE, 9, new ProtoBody.Builder().contactApproveReq(new ContactApproveReq.Builder()
                .adminUid(10001L).revision(requests().get(0).revision).optype(ContactApplyResult.ContactApplyPassed).build()).build());

        ContactListActivity.gotoContactListActivity(profile);
        final ContactListActivity list = (ContactListActivity) app.settle(1000);
        assertTrue("the new contact is listed", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> texts = AppLauncher.shownTexts(list.getWindow().getDecorView());
                return texts.contains("Alice");
            }
        }));
    }

    /** The messages at the peer that carry the apply text. */
    private List<UserMsg> requests() {
        // Keeps PEER's messages that contain the apply text, skipping any with a null message; the
        // match is a substring match.
        List<UserMsg> out = new ArrayList<UserMsg>();
        for (UserMsg m : store.userMessages(PEER)) {
            if (m.message != null && m.message.contains("we met in the raid")) {
                out.add(m);
            }
        }
        return out;
    }
}
