/*
 * Checks that paying for a gift in a video room decides whether it is delivered. A pay server is
 * started in setUp, handed to the store as its pay gate, and stopped in tearDown. The test opens
 * the gift board and waits for "Rose"; it then adds "Lily" on the server side and refetches the
 * list to see the open board update. sendAndConfirm runs twice: first with the pay server unpaid,
 * which must give an "unpaid" toast and no gift, then after setPaid(true). giftInRoom checks the
 * server's stored group messages and giftInChat checks the client's local chat list; both must
 * match the gift id and HOST.
 */
package com.duowan.xgame.ui.liveroom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.stub.PayServerStub;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.liveroom.view.GiftBoardDialog;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import protocol.GroupMemberRoler;
import protocol.GroupMsg;
import protocol.GroupType;
import unnamed.AppServiceNames;
import unnamed.ChatMessageHelper;
import unnamed.GoldCoinService;

/**
 * Sending a paid gift to a video room's host: while the pay service answers unpaid the gift is
 * refused, and once the payment goes through the gift shows in the room's chat. A gift the service
 * lists after the board opened shows on the board.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomGiftTest extends ScreenTestCase {
    private static final long OWNER = 30000001L;
    private static final long HOST = 30000002L;
    private static final long GUILD = 40000001L;
    private static final long ROOM = 40000012L;
    private PayServerStub pay;

    @Before
    public void setUp() throws Exception {
        store.addUser(OWNER, "owner");
        store.addUser(HOST, "host");
        store.addGroup(GUILD, "Night raid", GroupType.Group_Guild, OWNER);
        store.addGroup(ROOM, "Raid live", GroupType.Group_Video, OWNER);
        store.setRoomChannel(ROOM, GUILD, 70000012L);
        // HOST is placed in the room because giftInRoom and giftInChat both require the gift to
        // name his uid.
        store.addMember(ROOM, HOST, GroupMemberRoler.GroupMemberRoler_EilteMemberXX);
        store.addYYGift("rose", "Rose", 10f);
        // The pay server starts unpaid, as the first send's expected "unpaid" toast shows.
        pay = new PayServerStub().start(0);
        store.setPayGate(pay);
    }

    @After
    public void tearDown() {
        // Stopping the pay server keeps it from outliving the test.
        pay.stop();
    }

    @Test
    public void giftIsRefusedUntilPaid() throws Exception {
        MainActivity main = LiveRoomTestSupport.launchLoggedIn(app);
        LiveRoomActivity room = LiveRoomTestSupport.enter(app, main, ROOM);

        room.findViewById(R.id.vlrv_liveroom_send_gift).performClick();
        final GiftBoardDialog board = GiftBoardDialog.init(room);
        assertTrue("the gift board shows", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waiting for both the pager and "Rose" ensures the gift list has loaded, not
                // merely that the board has opened.
                return board.isShowing() && board.findViewById(R.id.vgdg_pager) != null
                        && AppLauncher.shownTexts(board.getWindow().getDecorView()).contains("Rose");
            }
        }));
        // Lily is added only after the board showed, and the refetch with arguments 0, 100 and
        // null must update the already open board.
        store.addYYGift("lily", "Lily", 5f);
        AppServiceNames.pay.get(GoldCoinService.class).fetchGiftList(0, 100, null);
        assertTrue("a gift listed after the board opened shows on it", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppLauncher.shownTexts(board.getWindow().getDecorView()).contains("Lily");
            }
        }));

        sendAndConfirm(board);
        assertTrue("the pay service answers unpaid", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return String.valueOf(ShadowToast.getTextOfLatestToast()).contains("unpaid");
            }
        }));
        // This is checked once the toast appears: the refused payment must have left no gift
        // message in the store.
        assertFalse("no gift reaches the room", giftInRoom());

        pay.setPaid(true);
        sendAndConfirm(board);
        assertTrue("the paid gift reaches the room's chat", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return giftInRoom() && giftInChat();
            }
        }));
    }

    private void sendAndConfirm(GiftBoardDialog board) throws Exception {
        // Remembering the dialog that was latest before the click lets the wait tell the new
        // confirmation apart, so the second call cannot accept the first call's dialog.
        final Dialog before = ShadowDialog.getLatestDialog();
        board.findViewById(R.id.vgdg_send_gift).performClick();
        assertTrue("the payment is asked to be confirmed", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog latest = ShadowDialog.getLatestDialog();
                return latest != before && latest != null && latest.isShowing()
                        && latest.findViewById(R.id.dcp_right_btn) != null;
            }
        }));
        // The right button confirms the payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.dcp_right_btn).performClick();
    }

    private boolean giftInRoom() {
        for (GroupMsg m : store.groupMessages(ROOM)) {
            // For HOST 30000002 this looks for "\"uid\":30000002" together with the "rose"
            // extField in the same stored message.
            if (m.message != null && m.message.contains("\"extField\":\"rose\"") && m.message.contains("\"uid\":" + HOST)) {
                return true;
            }
        }
        return false;
    }

    private boolean giftInChat() {
        // Iterating over a copy keeps the loop independent of changes made to the chat list while
        // the poll runs.
        for (JMessage m : new ArrayList<JMessage>(ChatMessageHelper.getGroupChatList(ROOM).mList)) {
            if (m.localMessage != null && m.localMessage.event != null && m.localMessage.event.eventType == 5
                    && "rose".equals(m.localMessage.event.extField) && m.localMessage.event.uid == HOST) {
                return true;
            }
        }
        return false;
    }
}
