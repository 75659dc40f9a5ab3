/*
 * Checks that blocking a user's messages still lets the message arrive but raises no notification.
 * The test turns on the switch in the chat settings and closes every activity. The store then
 * delivers a text from the peer, and the test waits for the unread count to rise. It then lets
 * 2000 ms pass before requiring that no notification was posted.
 */
package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.main.MainActivity;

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
import unnamed.ModuleKeys;
import unnamed.UserSession;

/**
 * With "block messages" switched on in a user's chat settings, that user's message still arrives
 * but raises no notification.
 */
@RunWith(RobolectricTestRunner.class)
public class UserChatMuteTest extends ScreenTestCase {
    private static final long PEER = 30000001L;

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "friend");
    }

    @Test
    public void mutedUsersMessageRaisesNoNotification() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        // Read after login, since destuid below must be the logged-in user.
        long me = UserSession.getUid();
        ChatMessageHelper.pushUserChat(PEER);
        UserChatActivity.gotoUserChatActivity(main, PEER);
        UserChatActivity chat = (UserChatActivity) app.settle(1000);
        ((TitleBar) chat.findViewById(R.id.title_bar)).getRightImageBtn().performClick();
        UserChatSettingActivity setting = (UserChatSettingActivity) app.settle(1000);
        // Turns on the settings screen's switch, which blocks this peer's messages.
        setting.findViewById(R.id.aucs_switch).performClick();
        // Closes every activity, so no screen is open when the message arrives.
        app.finishAll();

        store.handle(PEER, PType.PUserMsg_VALUE, 16, new ProtoBody.Builder().userMsg(new UserMsg.Builder().destuid(me)
                .contentType(MessageContentType.MessageContentTypeTxt).message("{\"contentType\":0,\"txt\":\"psst\"}")
                .build()).build());
        assertTrue("the message arrives", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // An unread count above zero shows the message was received and stored, not
                // dropped.
                return ModuleKeys.messageCenterService.getModuleData(MessageCenterModuleData.class).allMessageUnreadCount > 0;
            }
        }));
        // time for a notification to come, if one would
        AppLauncher.waitUntil(new Callable<Boolean>() {
            // The condition never holds, so the wait lasts the full 2000 ms.
            @Override
            public Boolean call() {
                return false;
            }
        }, 2000);
        NotificationManager nm = (NotificationManager) AppLauncher.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow notification manager counts posted notifications, and there must be none.
        assertEquals(0, shadowOf(nm).size());
    }
}
