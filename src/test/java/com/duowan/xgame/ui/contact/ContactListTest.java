/*
 * Checks that the contact list shows contacts the store holds for the logged-in user. setUp adds
 * three users, one named only with spaces; the test links all three as contacts after login, opens
 * the list and waits until "Alice" and "Bob" are both shown.
 */
package com.duowan.xgame.ui.contact;

import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.UserSession;

/**
 * The contact list shows the contacts the server holds for the user; one whose nickname is only
 * blanks does not stop the others from showing.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactListTest extends ScreenTestCase {

    @Before
    public void setUp() throws Exception {
        store.addUser(30000001L, "Alice");
        store.addUser(30000002L, "Bob");
        // Three spaces as a nickname; the user is still linked as a contact below, so the list has
        // to cope with a blank name.
        store.addUser(30000003L, "   ");
    }

    @Test
    public void contactListShowsTheServersContacts() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        // Contacts are added only after login, so the list shows them only if it gets them from
        // the store after that point.
        store.addContact(UserSession.getUid(), 30000001L);
        store.addContact(UserSession.getUid(), 30000002L);
        store.addContact(UserSession.getUid(), 30000003L);

        ContactListActivity.gotoContactListActivity(main);
        final ContactListActivity list = (ContactListActivity) app.settle(1000);
        assertTrue(ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                java.util.List<String> texts = AppLauncher.shownTexts(list.getWindow().getDecorView());
                // The blank-named contact has no text to look for, so only the other two are
                // checked; they must show despite it.
                return texts.contains("Alice") && texts.contains("Bob");
            }
        }));
    }
}
