package com.duowan.xgame.ui.liveroom;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.AppLauncher;
import com.duowan.xgame.module.login.LoginModuleData;
import com.duowan.xgame.stub.AppServerStore;
import com.duowan.xgame.ui.im.ChatTestSupport;
import com.duowan.xgame.ui.main.MainActivity;

import java.util.concurrent.Callable;

import protocol.AccountType;
import protocol.GroupMsg;
import protocol.GroupMsgSendReq;
import protocol.MessageContentType;
import protocol.PType;
import protocol.ProtoBody;
import com.duowan.xgame.module.datacenter.JDb;

import unnamed.AppContext;
import unnamed.DataCenterManager;
import unnamed.DbUtils;
import unnamed.LiveRoomModel;
import unnamed.ModuleKeys;
import unnamed.UserSession;

/**
 * The steps the live-room tests share: open a room from the app, wait for it to be entered, and
 * have another member say something in it.
 */
public final class LiveRoomTestSupport {
    private LiveRoomTestSupport() {
    }

    /**
     * Launches the app and logs in with the stand-in's account; returns once the account (not the
     * guest the app starts as) is online.
     */
    public static MainActivity launchLoggedIn(AppLauncher app) throws Exception {
        MainActivity main = ChatTestSupport.launchLoggedIn(app);
        if (!AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                LoginModuleData login = ModuleKeys.loginService.get(LoginModuleData.class);
                return login.loginState == LoginModuleData.LoginState.Login_Online
                        && login.currentLoginData.accoutType == AccountType.AccountType_YY;
            }
        }, 30000)) {
            throw new AssertionError("the account login did not finish");
        }
        // the account's own database is opened and switched to before the room is entered
        if (!AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                DataCenterManager dc = AppContext.dataCenterManager.get(DataCenterManager.class);
                return dc.getUserDb() != null
                        && DbUtils.getUserDbName(UserSession.getUid()).equals(dc.getUserDb().getDatabaseName());
            }
        }, 30000)) {
            throw new AssertionError("the account's database was not opened");
        }
        final boolean[] switched = {false};
        JDb.post(new Runnable() {
            @Override
            public void run() {
                switched[0] = true;
            }
        });
        AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return switched[0];
            }
        }, 30000);
        return main;
    }

    /**
     * Opens the room as the app's room links do and waits until the room is entered.
     */
    public static LiveRoomActivity enter(AppLauncher app, Activity from, final long gid) throws Exception {
        LiveRoomActivity.enterLiveRoom(from, gid);
        LiveRoomActivity room = (LiveRoomActivity) app.settle(1000);
        if (!AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return LiveRoomModel.LiveRoom.get(gid).state == LiveRoomModel.STATE_RUNNING;
            }
        }, 30000)) {
            throw new AssertionError("room " + gid + " was not entered");
        }
        return room;
    }

    /**
     * Another member says text in the room.
     */
    public static void say(AppServerStore store, long uid, long gid, String text) {
        GroupMsg msg = new GroupMsg.Builder().contentType(MessageContentType.MessageContentTypeTxt)
                .message("{\"contentType\":0,\"txt\":\"" + text + "\"}").build();
        store.handle(uid, PType.PGroupMsg_VALUE, 2, new ProtoBody.Builder()
                .groupMsgSendReq(new GroupMsgSendReq.Builder().gid(gid).msg(msg).build()).build());
    }

    public static boolean shows(final Activity activity, final String text) throws Exception {
        return AppLauncher.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View decor = activity.getWindow().getDecorView();
                for (String shown : AppLauncher.shownTexts(decor)) {
                    if (shown.contains(text)) {
                        return true;
                    }
                }
                return false;
            }
        }, 30000);
    }
}
