package com.duowan.xgame.module.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import protocol.GroupMemberRoler;
import protocol.GroupMsg;
import protocol.GroupMsgSendReq;
import protocol.GroupType;
import protocol.MsgPushType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroupMsg;
import protocol.SPLogin;
import protocol.SPUser;
import protocol.UserInfo;
import protocol.UserInfoReq;
import protocol.UserLoginReq;
import unnamed.AppHub;
import unnamed.NetModule;
import unnamed.NetRequests;
import unnamed.ProtocolHandler;
import unnamed.Response;
import unnamed.SearchModule;

/**
 * The request path over loopback against the app-server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppServerLinkTest {
    private static final long ME = 1001L;
    private static final long OTHER = 1002L;
    private static final long GUILD = 5001L;

    private AppServerStub stub;

    @Before
    public void setUp() throws Exception {
        AppServerStore store = new AppServerStore();
        store.addUser(ME, "alice");
        store.addUser(OTHER, "bob");
        store.addGroup(GUILD, "night owls", GroupType.Group_Guild, OTHER);
        store.addMember(GUILD, ME, GroupMemberRoler.GroupMemberRoler_Member);
        stub = new AppServerStub(0, store).start();
        stub.setDefaultUid(ME);
        new NetModule();
        NetClient.connect("127.0.0.1", String.valueOf(stub.getPort()));
        long end = System.currentTimeMillis() + 10000L;
        while (!NetClient.isConnected() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        while (stub.connections() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Exactly one connection is required, so the raw socket in the push test is the only other
        // link.
        assertTrue("no link to the stand-in", NetClient.isConnected() && stub.connections() == 1);
    }

    @After
    public void tearDown() {
        NetClient.stop();
        stub.stop();
    }

    /**
     * One latch serves both outcomes: whichever of reply or timeout comes first releases await,
     * and the other reference stays null.
     */
    private static class Recorder implements NetRequests.ResponseCallback {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<Response> reply = new AtomicReference<Response>();
        final AtomicReference<Response> timedOut = new AtomicReference<Response>();

        @Override
        public void onRespond(Response response) {
            reply.set(response);
            done.countDown();
        }

        @Override
        public void onTimeOut(Response response) {
            timedOut.set(response);
            done.countDown();
        }
    }

    /**
     * Idles the main looper between 20 ms waits so that callbacks queued on it can run. A last
     * idle after the loop drains anything posted just before release. The count must then be 0, or
     * the test fails after 10 s.
     */
    private static void await(CountDownLatch latch) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000L;
        while (latch.getCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            latch.await(20, TimeUnit.MILLISECONDS);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no callback within 10 s", 0, latch.getCount());
    }

    @Test
    public void userSearchOfSearchModuleGetsTheStoredUsers() throws Exception {
        SearchModule search = new SearchModule();
        Recorder callback = new Recorder();

        // 'ali' matches alice's name but not bob's, so exactly one user comes back.
        search.refreshUserSearch("ali", callback);
        await(callback.done);

        Response reply = callback.reply.get();
        assertNotNull(reply);
        assertEquals(PType.PUser.getValue(), reply.header.getModule());
        assertEquals(SPUser.PUserSearchRes.getValue(), reply.header.getSeq());
        assertTrue(reply.getBody().result.success);
        assertEquals("ali", reply.getBody().userSearchRes.keyword);
        assertEquals(1, reply.getBody().userSearchRes.users.size());
        assertEquals(Long.valueOf(ME), reply.getBody().userSearchRes.users.get(0).uid);
    }

    @Test
    public void requestWithoutAnswerEndsInTimeout() throws Exception {
        stub.setAnswering(false);
        Recorder callback = new Recorder();
        UserInfoReq req = UserInfoReq.newBuilder().uid(OTHER).build();

        NetRequests.create(PType.PUser, SPUser.PUserInfoReq, SPUser.PUserInfoRes,
                AppHub.newProtoBuilder().userInfoReq(req).build())
                .timeout(300L).callback(callback).send();
        await(callback.done);

        // The timed-out response still carries the request's body, so the uid sent can be read
        // back. One received frame shows the request was sent once.
        assertEquals(null, callback.reply.get());
        Response timedOut = callback.timedOut.get();
        assertNotNull(timedOut);
        assertEquals(Long.valueOf(OTHER), timedOut.getBody().userInfoReq.uid);
        assertEquals(1, stub.received().size());
    }

    public static class PushSink {
        final CountDownLatch got = new CountDownLatch(1);
        final AtomicReference<Response> push = new AtomicReference<Response>();

        /**
         * AppHub calls this for incoming responses matching the annotation's type and subtype; the
         * first one releases got.
         */
        @ProtocolHandler(type = 7, subType = 0)
        public void onPush(Response response) {
            push.set(response);
            got.countDown();
        }
    }

    @Test
    public void groupMessageOfAnotherMemberIsPushedToItsHandler() throws Exception {
        PushSink sink = new PushSink();
        AppHub.register(sink);

        // A second raw client logs in as OTHER and posts to GUILD. Each frame's reply must read
        // result 0 before the next frame is sent, so the send always follows a completed login.
        Socket other = new Socket(InetAddress.getLoopbackAddress(), stub.getPort());
        try {
            DataOutputStream out = new DataOutputStream(other.getOutputStream());
            DataInputStream in = new DataInputStream(other.getInputStream());
            ProtoBody login = ProtoBody.newBuilder().userLoginReq(new UserLoginReq.Builder().uid(OTHER).macid("test").build()).build();
            new NetClient.Frame(PType.PLogin.getValue(), SPLogin.PUserLoginReq.getValue(), 1, 0, login.toByteArray()).write(out);
            assertEquals(0, NetClient.Frame.read(in).result);
            GroupMsg msg = new GroupMsg.Builder().message("hello").build();
            ProtoBody send = ProtoBody.newBuilder().groupMsgSendReq(new GroupMsgSendReq.Builder().gid(GUILD).msg(msg).build()).build();
            new NetClient.Frame(PType.PGroupMsg.getValue(), SPGroupMsg.PGroupMsgSendReq.getValue(), 2, 0, send.toByteArray()).write(out);
            assertEquals(0, NetClient.Frame.read(in).result);
        } finally {
            // The push reaches ME, a member of GUILD, over the NetClient link rather than this
            // socket.
            other.close();
        }

        await(sink.got);
        ProtoBody body = sink.push.get().getBody();
        assertEquals(MsgPushType.PPushGroupMsgUpdate, body.msgPush.pushtype);
        assertEquals(Long.valueOf(GUILD), body.msgPush.gid);
        assertEquals("hello", body.groupMsg.message);
        UserInfo sender = body.groupMsg.groupmember.user;
        assertEquals(Long.valueOf(OTHER), sender.uid);
    }
}
