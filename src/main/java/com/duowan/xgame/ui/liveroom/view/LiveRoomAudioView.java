/*
 * Builds the audio live-room screen. It inflates its layout and, on the first update with a room
 * id, wires up the child views, the chat list, the chat input and the title bar. It then passes
 * the room id to each child and binds the room's group record through KvoBinder. Annotated KVO
 * handlers react to the room's title, parent gid and mode, and hierarchy events from the chat
 * input handle sending text, pressing the edit box and input resizing. A global layout listener
 * binds those hierarchy events once and infers whether the soft keyboard is shown, which moves the
 * chat list and the mic button. Callers use quit() to decide whether leaving is allowed and
 * release() to unbind and release the children.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.base.uievent.HierarchyEventAnnotation;
import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;
import com.duowan.xgame.ui.im.inputbar.ChatInput;
import com.duowan.xgame.ui.im.inputbar.ChatInputBar;
import com.duowan.xgame.ui.im.listview.ChatListView;
import com.duowan.xgame.ui.liveroom.LiveRoomActivity;
import com.duowan.xgame.ui.login.UserLoginDialog;

import unnamed.LazyView;
import unnamed.HierarchyEventDispatcher;
import unnamed.ToastUtil;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.TaskDispatcher;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.AppContext;
import unnamed.StatReporter;
import unnamed.GroupApi;
import unnamed.GroupMemberService;
import unnamed.LiveRoomFacade;
import unnamed.ChatMessageHelper;
import unnamed.UserInfo2;
import unnamed.UILauncher;
import unnamed.AppServiceNames;
import unnamed.GroupMessageStore;

public class LiveRoomAudioView extends RelativeLayout {

    /**
     * Room group id; 0 means update has not run yet, which is how update decides to call
     * bindViews.
     */
    private long mLiveRoomGid;
    /**
     * Parent group id taken from the room's parentGid. It stays 0 until known and is used to
     * refetch my membership when the user database changes.
     */
    private long mGuildGid;
    private KvoBinder mBinder = new KvoBinder(this);
    private HierarchyEventDispatcher mEventDispatcher = new HierarchyEventDispatcher(this);

    /**
     * Last inferred keyboard state, so the show and hide layout changes run only on a transition
     * and not on every layout pass.
     */
    private boolean mKeyboardShow = false;

    @HierarchyNodeAnnotation
    private ChatInput mChatInput;
    private ChatListView mListView;

    @HierarchyNodeAnnotation
    private GuestsView mGuests;
    private LazyView<ImageView> mMic;

    private LazyView<TitleBar> mTitleBar;
    private LazyView<LiveRoomSettingButton> mSettingBtn;
    private LazyView<LiveMemberCountView> mMembers;
    private LazyView<LiveRoomAudioMuteSwitchView> mMute;
    private LazyView<LiveRoomMicLayout> mMicLayout;
    private LazyView<LiveAudioReceptionistLayout> mReceptionistLayout;

    /**
     * Guards the hierarchy-event binding so it happens only on the first global layout pass.
     */
    private boolean mEventBind = false;

    public LiveRoomAudioView(Context context) {
        super(context);
        init();
    }

    public LiveRoomAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveRoomAudioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Resets both ids to 0, so the first update sees mLiveRoomGid == 0 and builds the view
     * references.
     */
    private void init() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_live_room_audio, this);
        mLiveRoomGid = 0;
        mGuildGid = 0;
    }

    /**
     * bindViews must run before any child is touched, because mGuests, mListView and every
     * LazyView field stay null until it does. Later calls reuse those references and only push the
     * new room id.
     */
    public void update(long liveRoomGid) {
        if (mLiveRoomGid == 0) {
            bindViews();
        }

        mLiveRoomGid = liveRoomGid;
        mGuests.update(liveRoomGid);
        mSettingBtn.get().update(liveRoomGid);
        mReceptionistLayout.get().update(liveRoomGid);
        mMembers.get().update(liveRoomGid);
        mMute.get().update(liveRoomGid);
        mMicLayout.get().update(liveRoomGid);
        // The chat list is rebound to this room's message list and store on each update.
        mListView.bindData(ChatMessageHelper.getGroupChatList(mLiveRoomGid), ChatMessageHelper.getGroupChatStore(mLiveRoomGid));
        // Binds parentGid of the room's JGroupInfo on dispatcher queue 2, which drives
        // onGuildGidChanged.
        registerLiveRoomListener();
    }

    private void bindViews() {
        mReceptionistLayout = new LazyView<LiveAudioReceptionistLayout>(this, R.id.act_liveroom_receptionist_layout);
        mSettingBtn = new LazyView<LiveRoomSettingButton>(this, R.id.act_liveroom_btn_setting);
        mMembers = new LazyView<LiveMemberCountView>(this, R.id.act_liveroom_btn_members);
        mMute = new LazyView<LiveRoomAudioMuteSwitchView>(this, R.id.act_liveroom_btn_mute);
        mMicLayout = new LazyView<LiveRoomMicLayout>(this, R.id.act_liveroom_mic_layout);
        mTitleBar = new LazyView<TitleBar>(this, R.id.title_bar);
        mMic = new LazyView<ImageView>(this, R.id.act_liveroom_mic);

        // Back behaves like the hardware back key, so the activity's own back handling decides
        // whether to leave.
        mTitleBar.get().setBackClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // as the back key: the activity asks or leaves
                ((Activity) getContext()).onBackPressed();
            }
        });
        // Reads mLiveRoomGid at click time, so the setting screen opens for the room given by the
        // latest update.
        mTitleBar.get().setRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UILauncher.launchLiveRoomSetting(LiveRoomAudioView.this.getContext(), mLiveRoomGid);
            }
        });

        mGuests = (GuestsView) findViewById(R.id.act_liveroom_guests);
        mChatInput = (ChatInput) findViewById(R.id.act_liveroom_input);
        mChatInput.setStyle(ChatInputBar.Styles.textStyle);

        mListView = (ChatListView) findViewById(R.id.act_liveroom_chatlist);
        // Returning true right away starts loading. The real check runs 100 later on queue 1 and
        // always ends with finishLoading, so the loading state is cleared whether or not more data
        // exists.
        mListView.setCallBack(new ChatListView.LoadMoreCallback() {
            @Override
            public boolean shouldLoadMore() {
                // Voice messages play from their own chat items; the list only learns here
                // whether older messages of the room remain.
                TaskDispatcher.getInstance().schedule(1, new Runnable() {
                    @Override
                    public void run() {
                        // When the store reports no more messages for the room, the list is told
                        // to stop asking for more.
                        if (!AppServiceNames.groupMessage.get(GroupMessageStore.class).hasMessage(mLiveRoomGid)) {
                            mListView.setHasNoMoreData();
                        }
                        mListView.finishLoading();
                    }
                }, 100);
                return true;
            }
        });

        // Runs on every layout pass of the tree, so both steps below are guarded by a flag.
        getViewTreeObserver().addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!mEventBind) {
                    // Done on the first layout, when the view is attached and its hierarchy is
                    // complete.
                    unnamed.HierarchyUtil.bindingEvents(LiveRoomAudioView.this, mEventDispatcher);
                    mEventBind = true;
                }
                // a height gap above 200px is taken as the soft keyboard being shown
                if (getRootView().getHeight() - getHeight() > 200) {
                    // For example, a root height of 1920 and a view height of 1200 leave a gap of
                    // 720, so this branch runs; a gap of 150 goes to the hide branch.
                    applyKeyboardShow();
                } else {
                    applyKeyboardHide();
                }
            }
        });

        // The mic panel opens only for a logged-in user whose role and the room mode allow
        // speaking.
        mMic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMicIfPermitted();
            }
        });
    }

    private void registerLiveRoomListener() {
        // The binding is posted to dispatcher queue 2, the same queue unregisterLiveRoomListener
        // uses, so a bind and a later unbind run in order.
        TaskDispatcher.getInstance().post(2, new Runnable() {
            @Override
            public void run() {
                mBinder.bind("parentGid", JGroupInfo.info(mLiveRoomGid));
            }
        });
    }

    private void unregisterLiveRoomListener() {
        TaskDispatcher.getInstance().post(2, new Runnable() {
            @Override
            public void run() {
                mBinder.unbind("parentGid");
            }
        });
    }

    /**
     * Refetches my membership in the parent group and in the room after a user database change.
     * Each fetch runs only when both my uid and that group id are non-zero.
     */
    @FwEventAnnotation(event = "E_DataCenter_UserDBChanged_After")
    public void onUserDBChangedAfter(EventBus.EventMessage msg) {
        long uid = UserInfo2.getMyUid();
        if (uid != 0 && mGuildGid != 0) {
            AppContext.groupMember.getModule(GroupMemberService.class).fetchMember(mGuildGid, uid);
        }

        if (uid != 0 && mLiveRoomGid != 0) {
            AppContext.groupMember.getModule(GroupMemberService.class).fetchMember(mLiveRoomGid, uid);
        }
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
    public void onRoomTitleChanged(KvoHelper.KvoEvent event) {
        // A missing title is shown as an empty string.
        mTitleBar.get().setTitle(event.getNewValueOrDefault(String.class, ""));
    }

    @KvoAnnotation(name = "parentGid", targetClass = JGroupInfo.class, flag = 1)
    public void onGuildGidChanged(KvoHelper.KvoEvent event) {
        // A missing value counts as 0, meaning there is no parent group.
        long gid = event.getNewValueOrDefault(Long.class, 0L);
        mGuildGid = gid;
        if (gid != 0) {
            JGroupInfo groupInfo = JGroupInfo.info(gid);
            // When the cached parent group info has an empty name, the code calls leaveGroup for
            // that parent, and still fetches my membership below.
            if (TextUtils.isEmpty(groupInfo.name)) {
                AppContext.group.getModule(GroupApi.class).leaveGroup(gid, null);
            }
            AppContext.groupMember.getModule(GroupMemberService.class).fetchMember(gid, UserInfo2.getMyUid());
        }
    }

    @KvoAnnotation(name = "mode", targetClass = JGroupInfo.class, flag = 1)
    public void onModeChanged(KvoHelper.KvoEvent event) {
        // A missing mode counts as 1. Mode 1 shows the guests and uses the first receptionist
        // margin, mode 2 hides them and uses the second, and any other mode changes nothing.
        int mode = event.getNewValueOrDefault(Integer.class, 1);
        switch (mode) {
            case 1:
                mGuests.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams receptionistLayoutParams = (RelativeLayout.LayoutParams) mReceptionistLayout.get().getLayoutParams();
                receptionistLayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.live_receptionist_layout_margin_top_1);
                mReceptionistLayout.get().requestLayout();
                break;
            case 2:
                mGuests.setVisibility(View.GONE);
                RelativeLayout.LayoutParams receptionistLayoutParams2 = (RelativeLayout.LayoutParams) mReceptionistLayout.get().getLayoutParams();
                receptionistLayoutParams2.topMargin = getResources().getDimensionPixelOffset(R.dimen.live_receptionist_layout_margin_top_2);
                mReceptionistLayout.get().requestLayout();
                break;
        }
    }

    /**
     * Text is sent only by a logged-in user and only when non-empty. After sending, the input is
     * cleared and the emoji panel and keyboard are closed. The event is consumed in every case so
     * it goes no further up the hierarchy.
     */
    @HierarchyEventAnnotation(value = 3145732)
    public void onSendText(EventBus.EventMessage msg) {
        if (checkLoggedIn()) {
            String text = msg.getArg(String.class);
            if (!TextUtils.isEmpty(text)) {
                LiveRoomFacade.sendMessage(mLiveRoomGid, text);
                mChatInput.clearEdit();
                mChatInput.hideEmojiPanel();
                DensityUtil.hideSoftInput(this);
                StatReporter.report("live_send_text");
            }
        }
        msg.consume();
    }

    /**
     * For an anonymous user the press is consumed, and checkLoggedIn shows the login dialog.
     * Logged-in presses pass on untouched.
     */
    @HierarchyEventAnnotation(value = 3145734)
    public void onEditPressDown(EventBus.EventMessage msg) {
        if (!checkLoggedIn()) {
            msg.consume();
        }
    }

    /**
     * An input taller than one line (above INPUT_HEIGHT + 1) hides the mic at once. Otherwise the
     * mic reappears after 20 ms on queue 1. A null height is ignored, but the event is still
     * consumed.
     */
    @HierarchyEventAnnotation(value = 3145922)
    public void onInputSizeChanged(EventBus.EventMessage msg) {
        Integer height = msg.getArg(Integer.class);
        if (height != null) {
            if (height > LiveRoomActivity.INPUT_HEIGHT + 1) {
                mMic.setVisibility(GONE);
            } else {
                TaskDispatcher.getInstance().postDelayed(1, new Runnable() {
                    @Override
                    public void run() {
                        mMic.setVisibility(VISIBLE);
                    }
                }, 20L);
            }
        }
        msg.consume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch-down above the chat input closes the emoji panel if it is open, otherwise the
        // keyboard if it is shown. The touch is always dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mChatInput != null && ev.getY() < mChatInput.getTop()) {
            if (mChatInput.isEmojiPanelVisible()) {
                mChatInput.hideEmojiPanel();
            } else if (mKeyboardShow) {
                DensityUtil.hideSoftInput(LiveRoomAudioView.this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only role 50 or roles 41 to 45 may leave, returning true; when the room mode is not 1 such a
     * user also applies as member first. For example, role 43 in mode 2 applies and returns true,
     * while role 30 returns false and sends nothing.
     */
    public boolean quit() {
        boolean canExit = true;
        JGroupMember member = JGroupMember.info(mLiveRoomGid, UserInfo2.getMyUid());
        if (member.roler == 50 || (member.roler >= 41 && member.roler <= 45)) {
            JGroupInfo roomInfo = JGroupInfo.info(mLiveRoomGid);
            if (roomInfo.mode != 1) {
                LiveRoomFacade.applyAsMember(mLiveRoomGid);
            }
            canExit = true;
        } else {
            canExit = false;
        }
        return canExit;
    }

    private void showMicIfPermitted() {
        if (checkLoggedIn()) {
            JGroupInfo gi = JGroupInfo.info(mLiveRoomGid);
            JGroupMember gm = JGroupMember.info(mLiveRoomGid, UserInfo2.getMyUid());
            // Role 50 may always speak, roles 41 to 45 only in mode 1, and anyone in mode 3. For
            // example, role 42 in mode 2 gets the no-permission toast.
            boolean canSpeak = (gm.roler == 50 || (gm.roler >= 41 && gm.roler <= 45 && gi.mode == 1)) || gi.mode == 3;
            if (canSpeak) {
                mMicLayout.setVisibility(VISIBLE);
            } else {
                ToastUtil.showStringResource(R.string.open_mic_no_permission);
            }
        }
    }

    /**
     * On the transition to keyboard shown, the mic is hidden and the chat list moves to the top
     * (margin 0) to use the space left above the keyboard.
     */
    private void applyKeyboardShow() {
        if (!mKeyboardShow) {
            mMic.setVisibility(GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
            layoutParams.topMargin = 0;
            mListView.requestLayout();
            mKeyboardShow = true;
        }
    }

    private void applyKeyboardHide() {
        if (mKeyboardShow) {
            // The mic returns only if the input is still one line high, matching the rule in
            // onInputSizeChanged.
            if (mChatInput.getHeight() <= LiveRoomActivity.INPUT_HEIGHT + 1) {
                mMic.setVisibility(VISIBLE);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
            // Restores the margin that keeps the chat list below the portrait background.
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.live_background_portrait_height);
            mListView.requestLayout();
            mKeyboardShow = false;
        }
    }

    /**
     * Anonymous users get the login dialog and a false result; every chat action here checks this
     * first.
     */
    private boolean checkLoggedIn() {
        boolean canChat;
        if (UserInfo2.isAnonymous()) {
            new UserLoginDialog((Activity) getContext()).show();
            canChat = false;
        } else {
            canChat = true;
        }
        return canChat;
    }

    public void release() {
        // Unbinding is posted to queue 2, and each child is released only if it was inflated, so
        // release does not inflate a view just to release it.
        unregisterLiveRoomListener();
        if (mSettingBtn.isInflated()) {
            mSettingBtn.get().release();
        }
        if (mMembers.isInflated()) {
            mMembers.get().release();
        }
        if (mMicLayout.isInflated()) {
            mMicLayout.get().release();
        }
        if (mMute.isInflated()) {
            mMute.get().release();
        }
        if (mReceptionistLayout.isInflated()) {
            mReceptionistLayout.get().release();
        }
        // mListView is null when update never ran.
        if (mListView != null) {
            mListView.release();
        }
    }
}
