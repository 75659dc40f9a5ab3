/*
 * Seeds the server store with another user, with a nickname and a signature. The test then opens
 * that user's profile from a logged-in session and waits until the nickname, the ID line and the
 * signature are all on screen.
 */
package com.duowan.xgame.ui.user;

import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.ScreenTestCase;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.List;
import java.util.concurrent.Callable;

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
public class ProfileViewTest extends ScreenTestCase {
    /**
     * Uid given to the seeded user and passed to the profile screen.
     */
    private static final long PEER = 30000002L;

    @Before
    public void setUp() throws Exception {
        store.addUser(PEER, "Alice");
        // addUser here takes only the nickname, so the signature is set by running a user-info
        // modify request through the store's own handler, as if that user had sent it.
        UserInfo change = new UserInfo.Builder().uid(PEER).signature("raid leader").build();
        store.handle(PEER, PType.PUser_VALUE, SPUser.PUserInfoModifyReq_VALUE,
                new ProtoBody.Builder().userInfoModifyReq(new UserInfoModifyReq.Builder().userinfo(change).build()).build());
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
                // All three texts must be found in the same pass of the poll.
                return texts.contains("Alice") && texts.contains("ID:" + PEER) && texts.contains("raid leader");
            }
        }));
    }
}
