package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import protocol.GroupMsg;
import protocol.GroupMsgSendReq;
import protocol.GroupType;
import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import unnamed.UserSession;

/**
 * The public chat hall: asking for it enters the user, and the entering dialog then goes; another
 * player's line and the user's own show in the hall, the user's reaches the server, and leaving the
 * hall takes the user out of it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatHallTest extends ScreenTestCase {
    private static final long PLAYER = 30000001L;
    private static final long HALL = 4000100001L;

    @Before
    public void setUp() throws Exception {
        store.addUser(PLAYER, "player");
        store.addGroup(HALL, "Hall", GroupType.Group_Public, PLAYER);
    }

    @Test
    public void hallLinesShowAndLeavingQuitsTheHall() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        final long me = UserSession.getUid();
        // no screen of the program starts the hall: it is opened as its manifest entry allows; the
        // stand-in answers once the screen is up (it waits for the store), as a remote server would
        final ChatHallActivity hall;
        synchronized (store) {
            hall = (ChatHallActivity) app.follow(new Intent(main, ChatHallActivity.class), 1000);
        }
        final Dialog entering = ShadowDialog.getLatestDialog();
        assertTrue("the hall is being entered", entering.isShowing());
        assertTrue("the dialog goes once the hall is entered", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !entering.isShowing();
            }
        }));

        GroupMsg msg = new GroupMsg.Builder().contentType(MessageContentType.MessageContentTypeTxt)
                .message("{\"contentType\":0,\"txt\":\"anyone for a match\"}").build();
        store.handle(PLAYER, PType.PGroupMsg_VALUE, 2, new ProtoBody.Builder()
                .groupMsgSendReq(new GroupMsgSendReq.Builder().gid(HALL).msg(msg).build()).build());
        ChatTestSupport.typeAndSend(hall, "count me in");
        assertTrue("the player's line and the user's show in the hall, the user's on the server",
                ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> shown = AppLauncher.shownTexts(hall.getWindow().getDecorView());
                for (GroupMsg m : store.groupMessages(HALL)) {
                    if (m.groupmember.user.uid == me && m.message.contains("count me in")) {
                        return shown.contains("anyone for a match") && shown.contains("count me in");
                    }
                }
                return false;
            }
        }));

        app.finishAll();
        assertTrue("leaving the hall quits it", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !store.groupMembers(HALL).containsKey(me);
            }
        }));
    }
}
