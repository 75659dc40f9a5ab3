/*
 * Checks that clearing a one-to-one chat from its settings screen removes the conversation
 * everywhere. A message from PEER arrives first, and the test waits until the message center lists
 * its root notice and the chat shows the text. It then taps clear in the settings and checks that
 * the user database holds no messages for PEER and that the notice is gone. Reopening the chat
 * must show no old text, and the message tab must show no conversation row.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.datacenter.tables.JUserMessage;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;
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
import unnamed.DbUtils;
import unnamed.ModuleKeys;
import unnamed.UserSession;

/**
 * Clearing a user's messages in the chat settings deletes them and takes the conversation off the
 * message tab.
 */
@RunWith(RobolectricTestRunner.class)
public class UserChatClearTest extends ScreenTestCase {
    private static final long PEER = 30000001L;
    /**
     * The notice key the message center uses for a one-to-one chat with PEER. listed() compares
     * root notices against it.
     */
    private static final String KEY = MessageCenterModuleData.MessageNoticeKeyFormat.user.buildKey(PEER);

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "friend");
    }

    /**
     * Scans the message center's root notices for this chat's key. The result tells whether the
     * conversation sits on the message tab.
     */
    private static boolean listed() {
        for (JMessageCenterNotice n : ModuleKeys.messageCenterService.getModuleData(MessageCenterModuleData.class).allRootNotices) {
            if (KEY.equals(n.xkey)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void clearedChatHoldsNoMessagesAndLeavesTheMessageTab() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        long me = UserSession.getUid();
        // Sent after login because destuid must be the logged-in user.
        store.handle(PEER, PType.PUserMsg_VALUE, 16, new ProtoBody.Builder().userMsg(new UserMsg.Builder().destuid(me)
                .contentType(MessageContentType.MessageContentTypeTxt).message("{\"contentType\":0,\"txt\":\"remember me\"}")
                .build()).build());
        assertTrue("the conversation is listed", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return listed();
            }
        }));

        // Pushed before opening the chat, as a profile's chat button does.
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        final UserChatActivity chat = (UserChatActivity) app.settle(1000);
        assertTrue("the message shows", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppLauncher.shownTexts(chat.getWindow().getDecorView()).contains("remember me");
            }
        }));
        ((TitleBar) chat.findViewById(R.id.title_bar)).getRightImageBtn().performClick();
        UserChatSettingActivity setting = (UserChatSettingActivity) app.settle(1000);
        // Clearing is started from the settings screen, and settle gives the deletion time to run.
        setting.findViewById(R.id.aucs_clear_message_layout).performClick();
        app.settle(1000);

        // At most 10 messages are read back, and an empty result means none is left for PEER.
        assertTrue(JUserMessage.queryUserMessageWithLimit(DbUtils.getUserDb(), PEER, 10).isEmpty());
        // The conversation must have left the message center's notices as well.
        assertFalse(listed());
        // Backs out of settings and the chat so the chat can be opened fresh and read from storage
        // again.
        setting.onBackPressed();
        app.settle(1000);
        chat.onBackPressed();
        app.settle(1000);
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        // A new chat instance must not show the cleared text.
        UserChatActivity again = (UserChatActivity) app.settle(1000);
        assertFalse(AppLauncher.shownTexts(again.getWindow().getDecorView()).contains("remember me"));
        again.onBackPressed();
        app.settle(1000);
        // After the tab settles, no conversation row must be shown anywhere in the main window.
        ChatTestSupport.tapTab(main, 2);
        assertNull(ChatTestSupport.find(main.getWindow().getDecorView(), MainMessageCenterUserChatItem.class));
    }
}
