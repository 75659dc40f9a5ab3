/*
 * Checks the full path of a one-to-one text chat. A message from PEER, sent after login, must
 * raise the message tab's unread badge to "1". A text typed in the chat must reach the store. The
 * peer's answer must then show in the chat, with its smiley code drawn as a single image span.
 * Back on the message tab, the conversation row must show the peer's name and the answer. Tapping
 * the row must reopen the chat for PEER with the name drawn in the title bar.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterUserChatItem;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.UserMsg;
import unnamed.ChatMessageHelper;
import unnamed.UserSession;

/**
 * One-to-one text chat: a message waiting after the login counts on the message tab; a text typed
 * in a chat reaches the peer on the server, and the peer's answer shows in the chat and, on the
 * message tab, in the conversation row that opens the chat under the peer's name.
 */
@RunWith(RobolectricTestRunner.class)
public class UserChatTest extends ScreenTestCase {
    private static final long PEER = 30000001L;

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "friend");
    }

    @Test
    public void textIsSentAndTheAnswerShows() throws Exception {
        final MainActivity main = ChatTestSupport.launchLoggedIn(app);
        // The logged-in user's uid, read only after login and used as destuid in the messages
        // below.
        final long me = UserSession.getUid();
        // a message waiting after the login counts on the message tab
        final TextView unread = (TextView) ((ViewGroup) main.findViewById(R.id.am_indicator)).getChildAt(2)
                .findViewById(R.id.am_indicator_unread);
        // Sent before the chat opens, so the message stays unread and counts on the tab.
        store.handle(PEER, PType.PUserMsg_VALUE, 16, new ProtoBody.Builder().userMsg(new UserMsg.Builder().destuid(me)
                .contentType(MessageContentType.MessageContentTypeTxt).message("{\"contentType\":0,\"txt\":\"you there?\"}").build()).build());
        assertTrue("the message tab counts the unread message", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The badge must be shown and read exactly "1" for the single message.
                return unread.isShown() && "1".equals(unread.getText().toString());
            }
        }));
        // as a profile's chat button opens it
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        final UserChatActivity chat = (UserChatActivity) app.settle(1000);

        // The stored body is JSON, so the check below looks for the text inside it.
        ChatTestSupport.typeAndSend(chat, "hello friend");
        assertTrue("the text reaches the peer", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (UserMsg m : store.userMessages(PEER)) {
                    if (m.message != null && m.message.contains("hello friend")) {
                        return true;
                    }
                }
                return false;
            }
        }));

        // The answer contains the code "[smile]", which the chat should render as an image.
        UserMsg answer = new UserMsg.Builder().destuid(me).contentType(MessageContentType.MessageContentTypeTxt)
                .message("{\"contentType\":0,\"txt\":\"hi back[smile]\"}").build();
        store.handle(PEER, PType.PUserMsg_VALUE, 16, new ProtoBody.Builder().userMsg(answer).build());
        final TextView[] shown = new TextView[1];
        assertTrue("the answer shows in the chat", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The spans leave the underlying string unchanged, so the text is found with its
                // code still in it.
                shown[0] = ChatTestSupport.findText(chat.getWindow().getDecorView(), "hi back[smile]");
                return shown[0] != null;
            }
        }));
        Spanned text = (Spanned) shown[0].getText();
        // Exactly one ImageSpan must cover exactly the characters "[smile]", so plain text does
        // not pass.
        ImageSpan[] smileys = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals("the smiley shows as an image", 1, smileys.length);
        assertEquals("[smile]", text.subSequence(text.getSpanStart(smileys[0]), text.getSpanEnd(smileys[0])).toString());

        chat.onBackPressed();
        app.settle(1000);
        // Backs out of the chat, then opens the message tab at index 2.
        ChatTestSupport.tapTab(main, 2);
        final View[] row = new View[1];
        assertTrue("the message tab lists the conversation", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                row[0] = ChatTestSupport.find(main.getWindow().getDecorView(), MainMessageCenterUserChatItem.class);
                // The row must show both the peer's name and the last message, so a row from
                // before the answer does not pass.
                return row[0] != null && AppLauncher.shownTexts(row[0]).containsAll(java.util.Arrays.asList("friend", "hi back[smile]"));
            }
        }));
        // The row's swipe view carries the click that opens the chat.
        row[0].findViewById(R.id.vmmu_swipe).performClick();
        UserChatActivity again = (UserChatActivity) app.settle(1000);
        // The reopened chat must belong to PEER.
        assertEquals(PEER, UserChatActivity.getUid(again));
        // the title bar draws the peer's name
        TextView title = ((TitleBar) again.findViewById(R.id.title_bar)).getTitleTextView();
        assertEquals("friend", title.getText().toString());
        // A width above zero shows the title has been laid out, not only given its text.
        assertTrue(title.getWidth() > 0);
    }
}
