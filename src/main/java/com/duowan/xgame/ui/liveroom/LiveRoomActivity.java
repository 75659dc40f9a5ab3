/*
 * Hosts the live room for the group id passed in the "group_id" extra. On create it shows a
 * loading dialog and checks the cached `JGroupInfo` to see whether the group, or for type 5 its
 * parent, must be loaded first. `enterMode` then builds an audio view (gtype 3) or a video view
 * (gtype 5), schedules a save task and calls `LiveRoomFacade.enterRoom`. Separate callback,
 * listener and task classes reach private state through the static accessors. Leaving goes through
 * `finish()`, which marks the activity finished, closes dialogs and calls `exitRoom`. Framework
 * events for kicks, a failed enter or a new user close or relaunch the room.
 */
package com.duowan.xgame.ui.liveroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioView;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;
import com.bratevik.outlet.SessEvent;

import unnamed.ActivityStarter;
import unnamed.AppContext;
import unnamed.BaseModule;
import unnamed.ChannelSession2;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.ExitClickListener;
import unnamed.GroupApi;
import unnamed.KickClickListener;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LiveRoomFacade;
import unnamed.LiveRoomModel;
import unnamed.LiveTypeCallback;
import unnamed.LiveTypeEnterCallback;
import unnamed.DialogCloseClick;
import unnamed.DialogConfirmClick;
import unnamed.SaveLiveRoomDataTask;
import unnamed.ReleaseLiveRoomTask;
import unnamed.ShowDialogTask;
import unnamed.TaskDispatcher;

public class LiveRoomActivity extends GFragmentActivity {
    // Accessors used by the listener, callback and task classes
    public static KvoBinder getBinder(LiveRoomActivity activity) {
        return activity.mBinder;
    }

    public static long getLiveRoomGid(LiveRoomActivity activity) {
        return activity.mLiveRoomGid;
    }

    public static boolean isActivityFinished(LiveRoomActivity activity) {
        return activity.mIsActivityFinished;
    }

    public static void setExiting(LiveRoomActivity activity, boolean exiting) {
        // The flag set here is passed as the second argument of `LiveRoomFacade.exitRoom` in
        // `finish()`.
        activity.mYYRepeat = exiting;
    }

    public static void enterMode(LiveRoomActivity activity, int gtype) {
        activity.enterMode(gtype);
    }

    public static void enterModeWithParent(LiveRoomActivity activity, int gtype, long parentGid) {
        // Used by a load callback to fetch the parent group before entering with the given gtype.
        activity.loadParentThenEnter(gtype, parentGid);
    }

    public static void callSuperOnBackPressed(LiveRoomActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private KvoBinder mBinder = new KvoBinder(this);
    private long mLiveRoomGid;
    private LiveRoomAudioView mAudioModeView;
    private LiveRoomVideoView mVideoModeView;
    /**
     * Volatile, so the writes in `finish()` and `onDestroy()` are visible to readers on other
     * threads.
     */
    private volatile boolean mIsActivityFinished;
    private boolean mYYRepeat;

    /**
     * Computed once, when the class loads, from 49dp on `BaseModule.context`.
     */
    public static final int INPUT_HEIGHT = DensityUtil.dip2px(BaseModule.context, 49);

    static public void enterLiveRoom(Activity activity, long gid) {
        startLiveRoomActivity(activity, gid, R.anim.right_in, R.anim.left_out);
    }

    static private void startLiveRoomActivity(Activity activity, long gid, int enterAnimId, int exitAnimId) {
        Intent intent = new Intent(activity, LiveRoomActivity.class);
        // `CLEAR_TOP` removes activities stacked above an existing live room, so only one room
        // stays on the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("group_id", gid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, false, intent, enterAnimId, exitAnimId));
    }

    /**
     * Delivers an intent carrying "liveroom_exit_all", which `onNewIntent` answers by finishing
     * the room.
     */
    static public void finishAll(Activity activity) {
        Intent intent = new Intent(activity, LiveRoomActivity.class);
        intent.putExtra("liveroom_exit_all", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, true, intent, 0, 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRoom();
    }

    private void initRoom() {
        // Both flags are reset so a new instance does not inherit an exit or finished state.
        mYYRepeat = false;
        mIsActivityFinished = false;
        getDialogManager().showLoading(getString(R.string.enter_room_loading), true);

        mLiveRoomGid = getIntent().getLongExtra("group_id", 0);
        JGroupInfo groupInfo = JGroupInfo.info(mLiveRoomGid);
        // Example: a gtype other than 3 or 5, such as an unloaded record, reloads the group. Type
        // 5 with no parent or no sid reloads it too. Type 5 whose parent has sid 0 loads the
        // parent first. Otherwise the room is entered directly, and type 3 always enters directly.
        if (groupInfo.gtype != 3 && groupInfo.gtype != 5) {
            loadGroupInfo();
        } else if (groupInfo.gtype == 5) {
            if (groupInfo.parentGid == 0 || groupInfo.sid == 0) {
                loadGroupInfo();
            } else if (JGroupInfo.info(groupInfo.parentGid).sid == 0) {
                loadParentThenEnter(groupInfo.gtype, groupInfo.parentGid);
            } else {
                enterMode(groupInfo.gtype);
            }
        } else {
            enterMode(groupInfo.gtype);
        }
    }

    private void loadGroupInfo() {
        AppContext.group.getService(GroupApi.class).loadGroup(mLiveRoomGid, new LiveTypeCallback(this));
    }

    private void loadParentThenEnter(int gtype, long gid) {
        AppContext.group.getService(GroupApi.class).loadGroup(gid, new LiveTypeEnterCallback(this, gtype));
    }

    /**
     * The content view is built first, then the save task is scheduled, then the room is entered,
     * so the view exists before room data arrives.
     */
    private void enterMode(int gtype) {
        setupModeView(gtype);
        registerListeners();
        LiveRoomFacade.enterRoom(mLiveRoomGid);
    }

    private void setupModeView(int gtype) {
        // The screen stays on while the room is open, whatever the mode.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Any gtype other than 3 or 5 sets no content view, yet `enterMode` still registers
        // listeners and enters the room.
        switch (gtype) {
            case 3:
                showAudioView();
                break;
            case 5:
                showVideoView();
                break;
        }
    }

    private void showAudioView() {
        mAudioModeView = new LiveRoomAudioView(this);
        setContentView(mAudioModeView);
        mAudioModeView.update(mLiveRoomGid);
    }

    private void showVideoView() {
        mVideoModeView = new LiveRoomVideoView(this);
        setContentView(mVideoModeView);
        mVideoModeView.update(mLiveRoomGid);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The exit-all intent from `finishAll` closes this room. A different gid closes it without
        // animation and opens that room instead. The same gid only replaces the stored intent, so
        // `getIntent()` stays current.
        if (intent.getBooleanExtra("liveroom_exit_all", false)) {
            finish();
        } else if (intent.getLongExtra("group_id", 0) != mLiveRoomGid) {
            finish();
            overridePendingTransition(0, 0);   // 去掉退到跳转的动画
            enterLiveRoom(this, intent.getLongExtra("group_id", 0));
        } else {
            setIntent(intent);
        }
    }

    @Override
    public void onBackPressed() {
        boolean blockBack = false;
        // If the audio view's `quit()` returns true, back is blocked and a leave confirmation is
        // shown instead.
        if (mAudioModeView != null) {
            blockBack = mAudioModeView.quit();
            if (blockBack == true) {
                getDialogManager().showConfirmDialog(
                        getString(R.string.leave_room_dialog_text),
                        getString(R.string.cancel),
                        getString(R.string.confirm),
                        new DialogCloseClick(this),
                        new DialogConfirmClick(this), true);
            }
        }
        // The video view can block back too, but it shows no dialog here.
        if (!blockBack && mVideoModeView != null) {
            blockBack = mVideoModeView.quit();
        }
        if (!blockBack) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Set before the superclass teardown, so any reader of `isActivityFinished` already sees
        // true during destruction.
        mIsActivityFinished = true;
        super.onDestroy();
        // The release task goes to dispatcher queue 2, the same queue that `registerListeners`
        // uses for the save task.
        unregisterListeners();
        if(mAudioModeView != null) {
            mAudioModeView.release();
            mAudioModeView = null;
        }
        if(mVideoModeView != null) {
            mVideoModeView.release();
            mVideoModeView = null;
        }
    }

    @Override
    public void finish() {
        // Dialogs are dismissed before the activity finishes, and the room is exited afterwards
        // with the current gid and exit flag.
        mIsActivityFinished = true;
        getDialogManager().dismissAll();
        super.finish();

        // This runs on every `finish()` call, including those from kicks, failed entry and the
        // room switch in `onNewIntent`.
        LiveRoomFacade.exitRoom(mLiveRoomGid, mYYRepeat);
    }

    private void registerListeners() {
        TaskDispatcher.getInstance().schedule(2, new SaveLiveRoomDataTask(this));
    }

    private void unregisterListeners() {
        TaskDispatcher.getInstance().schedule(2, new ReleaseLiveRoomTask(this));
    }

    @KvoAnnotation(name = "state",
            targetClass = LiveRoomModel.LiveRoom.class,
            thread = 1)
    public void onRoomStateChanged(KvoHelper.KvoEvent e) {
        // A missing value reads as 0, which falls into the default case.
        int newState = e.get(Integer.class, 0);
        switch (newState) {
            // Only state 2 has an effect; every other state is ignored.
            case 2:
                // close the entering dialog after a one-second delay
                TaskDispatcher.getInstance().schedule(1, new ShowDialogTask(this), 1000);
                break;
            default:
                break;
        }
    }

    @FwEventAnnotation(event = "E_LiveRoomNewUserEnter")
    public void onUserDbChange(EventBus.EventMessage msg) {
        // Unlike the kick and failed-enter handlers, this does not compare gids: any event
        // relaunches the room, without animation, for the gid it carries.
        finish();
        overridePendingTransition(0, 0);   // 去掉退到跳转的动画
        startLiveRoomActivity(this, msg.get(Long.class), 0, 0);
    }

    @FwEventAnnotation(event = "E_LiveRoomKickout", thread = 1)
    public void onLiveRoomKickout(EventBus.EventMessage msg) {
        long gid = msg.get(Long.class);
        // Kicks for other rooms are ignored; a match goes through `finishAll`, so the close
        // arrives by `onNewIntent`.
        if (gid == mLiveRoomGid) {
            finishAll(this);
        }
    }

    @FwEventAnnotation(event = "E_LiveRoomMultiKickOther", thread = 1)
    public void onMultiKickOther(EventBus.EventMessage msg) {
        SessEvent.ETSessMultiKick kickMsg = msg.getSecond(SessEvent.ETSessMultiKick.class);
        ChannelSession2 session = msg.getThird(ChannelSession2.class);
        // The session and kick payload are the event's second and third values, and they are
        // passed on to the confirm listener.
        showMultiKickDialog(kickMsg, session);
    }

    private void showMultiKickDialog(final SessEvent.ETSessMultiKick kickMsg, final ChannelSession2 session) {
        getDialogManager().showConfirmDialog(getString(R.string.multi_kick_other_message),
                getString(R.string.cancel), getString(R.string.confirm), new ExitClickListener(this),
                new KickClickListener(this, kickMsg, session), false);
    }

    @FwEventAnnotation(event = "E_LiveRoomEnterGroupFailed", thread = 1)
    public void onEnterGroupFailed(EventBus.EventMessage msg) {
        long gid = msg.get(Long.class);
        // Failures for other gids are ignored; only the current room finishes.
        if (gid == mLiveRoomGid) {
            finish();
        }
    }
}
