package com.duowan.xgame.ui.guild;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.stub.AppServerStub;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import protocol.GroupApprove;
import protocol.GroupApplyReq;
import protocol.GroupInfo;
import protocol.GroupType;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPGroup;
import unnamed.ActivityStarter;
import unnamed.AppContext;
import unnamed.UserModuleApi;
import unnamed.UserSession;

/**
 * The app started from its launcher against the app-server stand-in, with the signal stand-in's
 * account "tester" logged in, as the guild tests need it.
 */
final class GuildTestSupport {
    final AppServerStore store = new AppServerStore();
    AppServerStub server;
    AppLauncher app;
    MainActivity main;
    long uid;

    GuildTestSupport() {
        store.addUser(20001L, "owner");
    }

    /**
     * Starts the server and the app and logs "tester" in instead of the guest.
     */
    GuildTestSupport start() throws Exception {
        server = AppLauncher.startServer(store);
        DSetting.reload(0);
        app = new AppLauncher();
        app.launch(3000);
        main = app.find(MainActivity.class);
        assertTrue("the app logs in as the guest", AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserSession.isLoggedIn();
            }
        }, 30000));
        assertTrue("tester logs in", ChatTestSupport.loginTester());
        uid = UserSession.getUid();
        return this;
    }

    /**
     * A guild the logged-in user owns; it becomes his guild on the app.
     */
    void ownGuild(long gid, String name) throws Exception {
        store.addGroup(gid, name, GroupType.Group_Guild, uid);
        Callable<Boolean> isHis = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return unnamed.GuildUtils.getCurrentGuildId() == gid;
            }
        };
        // A list request of the login that crosses the creation brings the guild in the full list,
        // which leaves the user's guild unset; his user info then tells it, as it does at a login.
        if (!AppLauncher.waitUntil(isHis, 5000)) {
            AppContext.user.getApi(UserModuleApi.class).getUserInfo(uid, null);
        }
        assertTrue("the guild becomes the user's", AppLauncher.waitUntil(isHis, 30000));
    }

    /**
     * Makes the guild's managers approve applications, as its owner would set it.
     */
    void needApproval(long gid, long owner) {
        GroupInfo change = new GroupInfo.Builder().gid(gid).approve(GroupApprove.NeedApprove).build();
        store.handle(owner, PType.PGroup_VALUE, SPGroup.PGroupInfoModifyReq_VALUE, new ProtoBody.Builder().groupInfo(change).build());
    }

    /**
     * The application of another user, as his app would send it.
     */
    void apply(long applicant, long gid, String remark) {
        GroupApplyReq req = new GroupApplyReq.Builder().gid(gid).remark(remark).build();
        store.handle(applicant, PType.PGroup_VALUE, SPGroup.PGroupApplyReq_VALUE, new ProtoBody.Builder().groupApplyReq(req).build());
    }

    /**
     * Starts a screen of the app with "group_id" as its screens pass it.
     */
    <T extends Activity> T openForGuild(Class<T> cls, long gid) throws Exception {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putLong("group_id", gid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(main, cls, bundle));
        return open(cls);
    }

    void stop() {
        if (app != null) {
            app.finishAll();
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Opens the screen the app starts next (after a tap, say) and gives it.
     */
    <T extends Activity> T open(Class<T> cls) throws Exception {
        app.settle(2000);
        T activity = app.find(cls);
        assertTrue(cls.getSimpleName() + " opens", activity != null);
        return activity;
    }

    static boolean waitForText(final Activity activity, final int viewId, final String text) throws Exception {
        return AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View view = activity.findViewById(viewId);
                return view instanceof TextView && text.equals(((TextView) view).getText().toString());
            }
        }, 30000);
    }

    static boolean waitForShownText(final Activity activity, final String text) throws Exception {
        return AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppLauncher.shownTexts(activity.getWindow().getDecorView()).contains(text);
            }
        }, 30000);
    }

    static String textOf(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }
}
