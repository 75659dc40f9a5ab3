package com.duowan.xgame.ui.user;

import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.PType;
import protocol.ProtoBody;
import protocol.SPUser;
import protocol.UserInfo;
import protocol.UserInfoModifyReq;

/**
 * Another user's profile shows what the server holds of him.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {
    private static final long PEER = 30000002L;
    private AppServerStore store;
    private AppServerStub server;
    private AppLauncher app;

    @Before
    public void setUp() throws Exception {
        DSetting.reload(0);
        store = new AppServerStore();
        store.addUser(PEER, "Alice");
        UserInfo change = new UserInfo.Builder().uid(PEER).signature("raid leader").build();
        store.handle(PEER, PType.PUser_VALUE, SPUser.PUserInfoModifyReq_VALUE,
                new ProtoBody.Builder().userInfoModifyReq(new UserInfoModifyReq.Builder().userinfo(change).build()).build());
        server = AppLauncher.startServer(store);
        app = new AppLauncher();
    }

    @After
    public void tearDown() {
        app.finishAll();
        server.stop();
    }

    @Test
    public void profileShowsTheUsersNicknameIdAndSignature() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        UserInfoActivity.goUserInfo(main, PEER);
        final UserInfoActivity profile = (UserInfoActivity) app.settle(1000);

        assertTrue(ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> texts = AppLauncher.shownTexts(profile.getWindow().getDecorView());
                return texts.contains("Alice") && texts.contains("ID:" + PEER) && texts.contains("raid leader");
            }
        }));
    }
}
