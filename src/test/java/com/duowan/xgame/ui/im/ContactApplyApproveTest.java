package com.duowan.xgame.ui.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import protocol.ContactAddReq;
import protocol.ContactInfo;
import protocol.PType;
import protocol.ProtoBody;
import unnamed.ActivityStarter;
import unnamed.ChatMessageHelper;
import unnamed.UserSession;

/**
 * A contact application from another user shows in the application list with its text; approving
 * it makes both users contacts.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactApplyApproveTest {
    private static final long APPLICANT = 30000001L;
    private AppServerStore store;
    private AppServerStub server;
    private AppLauncher app;

    @Before
    public void setUp() throws Exception {
        DSetting.reload(0);
        store = new AppServerStore();
        store.addUser(APPLICANT, "Carol");
        server = AppLauncher.startServer(store);
        app = new AppLauncher();
    }

    @After
    public void tearDown() {
        app.finishAll();
        server.stop();
    }

    @Test
    public void approvingAnApplicationMakesContacts() throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        final long me = UserSession.getUid();
        store.handle(APPLICANT, PType.PContact_VALUE, 7, new ProtoBody.Builder()
                .contactAddReq(new ContactAddReq.Builder().peerUid(me).remark("add me please").build()).build());

        // as the message tab's contact application row opens it
        ChatMessageHelper.pushUserChat(10001L);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, ContactApplyMessageListActivity.class));
        final ContactApplyMessageListActivity list = (ContactApplyMessageListActivity) app.settle(1000);
        assertTrue("the application is listed", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                java.util.List<String> texts = AppLauncher.shownTexts(list.getWindow().getDecorView());
                return texts.contains("Carol") && texts.contains("add me please");
            }
        }));

        list.findViewById(R.id.ciua_handle).performClick();
        assertTrue("the applicant becomes a contact", ChatTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store.contacts(me).size() == 1 && store.contacts(APPLICANT).size() == 1;
            }
        }));
        ContactInfo contact = store.contacts(me).get(0);
        assertEquals(APPLICANT, (long) contact.user.uid);
    }
}
