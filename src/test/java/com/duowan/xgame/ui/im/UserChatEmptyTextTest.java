/*
 * Checks that a text of only blanks and a line break is not sent. The test then sends a real text,
 * waits for it to reach the store, and requires that it is the only message and carries no line
 * break.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.UserMsg;
import unnamed.ChatMessageHelper;

/**
 * An empty text (only blanks and line breaks) typed in a chat is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class UserChatEmptyTextTest extends ScreenTestCase {
    private static final long PEER = 30000001L;

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "friend");
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        // as a profile's chat button opens it
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        UserChatActivity chat = (UserChatActivity) app.settle(1000);

        // Two blanks, a line break and a blank: nothing worth sending.
        ChatTestSupport.typeAndSend(chat, "  \n ");
        // The wait needs a real text to end on. If the blank text had been sent, it would sit in
        // the store before this one.
        ChatTestSupport.typeAndSend(chat, "after");
        assertTrue(ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !store.userMessages(PEER).isEmpty();
            }
        }));
        for (UserMsg m : store.userMessages(PEER)) {
            // The body is JSON, so a line break is stored escaped. The Java "\\n" matches that
            // backslash followed by n.
            assertFalse(m.message, m.message.contains("\\n"));
        }
        // Exactly one message: the "after" text alone.
        assertTrue(store.userMessages(PEER).size() == 1);
    }
}
