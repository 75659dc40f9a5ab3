/*
 * Checks a guild chat in both directions and its Info screen. setUp creates the guild with its
 * owner and sets an intro through a modify request from the owner. After login, the logged-in user
 * is added as a member and the chat opens. A typed text must reach the store's guild messages, and
 * a message the store accepts from the owner must appear in the chat. The title bar's right button
 * must open a GroupInfoActivity showing the name, id, member count and intro.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.group.GroupInfoActivity;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.GroupInfo;
import protocol.GroupMemberRoler;
import protocol.GroupMsg;
import protocol.GroupMsgSendReq;
import protocol.GroupType;
import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroup;
import unnamed.UserSession;

/**
 * Group chat: a text typed in a guild's chat reaches the guild on the server, and another
 * member's message shows in the chat; the chat's Info button shows the group.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest extends ScreenTestCase {
    private static final long OWNER = 30000001L;
    /**
     * The guild id. The Info screen must show it as plain digits through String.valueOf.
     */
    private static final long GID = 40000001L;

    @Before
    public void setUp() throws Exception {
        store.addUser(OWNER, "owner");
        // The owner is passed to addGroup. With the member added after login, that gives the "2
        // members" the Info screen must show.
        store.addGroup(GID, "Night raid", GroupType.Group_Guild, OWNER);
        GroupInfo intro = new GroupInfo.Builder().gid(GID).intro("We raid at nine").build();
        // Sets the intro as the owner's own modify request would, so the Info screen can show "We
        // raid at nine".
        store.handle(OWNER, PType.PGroup_VALUE, SPGroup.PGroupInfoModifyReq_VALUE, new ProtoBody.Builder().groupInfo(intro).build());
    }

    @Test
    public void groupMessagesGoOutAndComeInAndInfoShowsTheGroup() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        // Added only after login, since the user's uid is unknown before, and before the chat
        // opens.
        store.addMember(GID, UserSession.getUid(), GroupMemberRoler.GroupMemberRoler_Member);
        GroupChatActivity.goGroupChatActivity(main, GID);
        final GroupChatActivity chat = (GroupChatActivity) app.settle(1000);

        // Types into the input bar and taps send.
        ChatTestSupport.typeAndSend(chat, "evening all");
        assertTrue("the text reaches the guild", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Messages are stored as JSON strings, so a contains check finds the typed text
                // inside the body.
                for (GroupMsg m : store.groupMessages(GID)) {
                    if (m.message != null && m.message.contains("evening all")) {
                        return true;
                    }
                }
                return false;
            }
        }));

        // A text body: contentType 0 with the text under "txt". The chat must show only the text,
        // not the JSON around it.
        GroupMsg msg = new GroupMsg.Builder().contentType(MessageContentType.MessageContentTypeTxt)
                .message("{\"contentType\":0,\"txt\":\"raid at nine\"}").build();
        // Handed to the store as a send request from OWNER, so the logged-in member receives it as
        // another member's message.
        store.handle(OWNER, PType.PGroupMsg_VALUE, 2, new ProtoBody.Builder()
                .groupMsgSendReq(new GroupMsgSendReq.Builder().gid(GID).msg(msg).build()).build());
        assertTrue("the member's message shows in the chat", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppLauncher.shownTexts(chat.getWindow().getDecorView()).contains("raid at nine");
            }
        }));

        // The title bar's right text button opens the group's info.
        chat.getTitleBar().getRightTextBtn().performClick();
        final GroupInfoActivity info = (GroupInfoActivity) app.settle(1000);
        assertTrue("the Info button shows the group", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // containsAll needs all four texts to be shown at once. For example, "1 members"
                // would fail if only one membership were recorded.
                return AppLauncher.shownTexts(info.getWindow().getDecorView())
                        .containsAll(Arrays.asList("Night raid", String.valueOf(GID), "2 members", "We raid at nine"));
            }
        }));
    }
}
