/*
 * Shows a one-to-one chat with the user whose id arrives in the "user_id" extra, and sends text,
 * image, video and recorded voice messages to that user. onCreate only inflates the layout, reads
 * the uid and posts a UserChatRefreshTask. The title bar, list, input and message binding are
 * built only when loadUserInfoFor runs loadUserInfo, so most view fields stay null until then and
 * the lifecycle methods null-check them. Input-bar events reach the annotated handlers through the
 * HierarchyEventDispatcher, and gallery, camera and video results return through
 * onGActivityResult. Static accessors give the separate listener classes access to private state.
 */
package com.duowan.xgame.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.audio.AudioPlayModuleData;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.base.uievent.HierarchyEventAnnotation;
import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.im.inputbar.ChatInput;
import com.duowan.xgame.ui.im.inputbar.ChatInputBar;
import com.duowan.xgame.ui.im.inputbar.NormalVoiceRecordTip;
import com.duowan.xgame.ui.im.listview.ChatListView;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import unnamed.LazyView;
import unnamed.HierarchyEventDispatcher;
import unnamed.ChatMessageActions;
import unnamed.UserChatRefreshTask;
import unnamed.UserChatSettingClickListener;
import unnamed.UserChatLoadMoreListener;
import unnamed.UserChatVoiceRecordListener;
import unnamed.UserChatDialogActionListener;
import unnamed.VoiceRecordHandler;
import unnamed.ActivityStarter;
import unnamed.ToastUtil;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.TaskDispatcher;
import unnamed.EventBinder;
import unnamed.AppContext;
import unnamed.StatReporter;
import unnamed.AudioPlayApi;
import unnamed.MessageFactory;
import unnamed.ChatMessageList;
import unnamed.ChatMessageHelper;
import unnamed.UserSendCache;
import unnamed.UserMessageApi;

public class UserChatActivity extends GActivity {

    /**
     * Handed to VoiceRecordHandler when handleRecord first creates it, so the record listener can
     * call back into this activity.
     */
    private VoiceRecordHandler.RecordListener mRecordIf = new UserChatVoiceRecordListener(this);

    private RelativeLayout mRootView;
    /**
     * Marked as a hierarchy node for the dispatcher that initInput registers with
     * registerAnnotations.
     */
    @HierarchyNodeAnnotation
    private ChatInput mInput;

    /**
     * Read from the "user_id" extra, or 0 when the extra is absent. The value 10000 gets a
     * different layout: no settings button, a padded list and a hidden input bar.
     */
    private long mUid;
    private VoiceRecordHandler mRecordHandler;

    private ChatListView mListView;

    private HierarchyEventDispatcher mEventDispatcher;
    private CommonActionDialog mMsgActionDialog;
    private JUserInfo mUserInfo;

    // accessors used by the listener classes
    public static void loadUserInfoFor(UserChatActivity activity) {
        activity.loadUserInfo();
    }

    public static void copyMessageTextFor(UserChatActivity activity, JMessage message) {
        activity.copyMessageText(message);
    }

    public static long getUid(UserChatActivity activity) {
        return activity.mUid;
    }

    public static ChatListView getListView(UserChatActivity activity) {
        return activity.mListView;
    }

    /**
     * Stores the uid under "user_id", the key that initLayout reads back.
     */
    public static void gotoUserChatActivity(Activity from, long uid) {
        Bundle b = new Bundle();
        b.putLong("user_id", uid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(from, UserChatActivity.class, b));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initLayout();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds both the event binder and the hierarchy dispatcher before the list is released.
        // Setting mListView to null stops later calls from reaching the released list.
        unregisterListeners();

        if (mListView != null) {
            mListView.release();
            mListView = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mInput != null) {
            mInput.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mInput != null) {
            mInput.resume();
        }
    }

    @Override
    public void finish() {
        super.finish();
        //停止播放的语音
        AudioPlayModuleData.AudioPlayInfo playInfo = AppContext.audioPlay.get(AudioPlayApi.class).getPlayInfo();
        // Stops playback only when the playing message is a user message, so playback of other
        // message kinds keeps running after this chat closes.
        if (playInfo != null && playInfo.message != null && playInfo.message.isUserMsg()) {
            AppContext.audioPlay.get(AudioPlayApi.class).stop();
        }

        ChatMessageHelper.popUserChat();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press above the top edge of the input bar, compared in window coordinates, closes the
        // add panel, the emoji panel and the soft keyboard. For example, with the bar's top at
        // y=1500, a touch at y=800 closes them and a touch at y=1600 leaves them open. The event
        // is passed on in both cases.
        if (mInput != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];
            mInput.getLocationInWindow(location);

            if (ev.getY() < location[1]) {
                mInput.hideAddPanel();
                mInput.hideEmojiPanel();
                DensityUtil.hideSoftInput(this);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private void initLayout() {
        mRootView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.activity_user_chat, null);
        setContentView(mRootView);

        // Falls back to 0 when started without the extra.
        mUid = getIntent().getLongExtra("user_id", 0L);

        // Only the root layout exists at this point; the views are built later from the posted
        // task.
        TaskDispatcher.getInstance().post(1, new UserChatRefreshTask(this));
    }


    /**
     * The order matters: initTitleBar reads mUserInfo for the nickname, and bindChatData needs the
     * mListView that initViews finds.
     */
    private void loadUserInfo() {
        mUserInfo = JUserInfo.info(mUid);
        initViews();
        bindChatData();
    }

    private void initViews() {
        initTitleBar();
        initListView();
        initInput();

        //录音按钮
        NormalVoiceRecordTip tip = new NormalVoiceRecordTip(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRootView.addView(tip, lp);
        mInput.setRecordTip(tip);
    }

    private void initTitleBar() {
        LazyView<TitleBar> titleBar = new LazyView<>(this, R.id.title_bar);
        titleBar.get().getTitleTextView().setText(mUserInfo.nickname);

        // For uid 10000 the right button loses its drawable and gets no settings listener.
        if (mUid != 10000L) {
            titleBar.get().getRightImageBtn().setOnClickListener(new UserChatSettingClickListener(this));
        } else {
            titleBar.get().setRightBtnDrawable(null);
        }
    }

    private void initListView() {
        mListView = (ChatListView) findViewById(R.id.user_chat_act_list);
        mListView.setCallBack(new UserChatLoadMoreListener(this));

        if (mUid == 10000L) {
            mListView.setBottomBlankPadding(DensityUtil.dipToPx(20.0F));
        }
    }

    private void initInput() {
        mInput = (ChatInput) findViewById(R.id.user_chat_act_input);
        mInput.setStyle(ChatInputBar.Styles.idleStyle);
        // Built after mInput is assigned, because registerAnnotations picks up the annotated
        // mInput field.
        mEventDispatcher = new HierarchyEventDispatcher(this);
        mEventDispatcher.registerAnnotations(this);
        mEventDispatcher.bind(this);

        if (mUid == 10000L) {
            mInput.setVisibility(View.GONE);
        }
    }

    @HierarchyEventAnnotation(eventId = 3145905)
    public void onRecordStart(EventBus.EventMessage msg){
        handleRecord(msg);
        msg.consume();
    }

    @HierarchyEventAnnotation(eventId = 3145906)
    public void onRecordEnd(EventBus.EventMessage msg) {
        handleRecord(msg);
        msg.consume();
    }

    @HierarchyEventAnnotation(eventId = 3145907)
    public void onRecordCancel(EventBus.EventMessage msg) {
        handleRecord(msg);
        msg.consume();
    }

    private void handleRecord(EventBus.EventMessage msg) {
        // Created on the first start, end or cancel event and shared by all three afterwards. It
        // captures mInput, so initInput must already have run.
        if (mRecordHandler == null) {
            mRecordHandler = new VoiceRecordHandler(false, mUid, mInput, mRecordIf);
        }
        mRecordHandler.handleRecordEvent(msg, false);
    }

    @HierarchyEventAnnotation(eventId = 3145732)
    public void onSendText(EventBus.EventMessage msg) {
        String text = msg.getArg(String.class);
        sendTextMessage(text);
        // The edit box is cleared only after the message has been handed to the send API.
        mInput.clearEdit();
        msg.consume();
    }

    public void sendHiddenMessage(String url) {
        // A url ending in ".gif" gets flag 1 and any other url gets 0; the check is
        // case-sensitive, so "a.GIF" gets 0. Unlike the other send methods, this one reports no
        // statistic.
        JMessage msg = MessageFactory.createUserImage(mUid, url, url.endsWith(".gif") ? 1 : 0, null);
        AppContext.userMessage.get(UserMessageApi.class).sendMessage(msg);
    }

    private void sendTextMessage(String text) {
        JMessage msg = MessageFactory.createUserText(mUid, text);
        AppContext.userMessage.get(UserMessageApi.class).sendMessage(msg);
        StatReporter.report("send_user_message");
    }

    private void sendImageMessage(String imgPath) {
        // Sends a single image as one-element path and gif-flag arrays, using the same ".gif" test
        // as sendHiddenMessage.
        JMessage msg = MessageFactory.createUserImages(mUid, new String[]{imgPath}, new int[]{imgPath.endsWith(".gif") ? 1 : 0}, null);
        AppContext.userMessage.get(UserMessageApi.class).sendMessage(msg);
        StatReporter.report("send_user_message");
    }

    private void sendVideoMessage(String videoPath) {
        JMessage msg = MessageFactory.createUserVideo(mUid, videoPath, null, 0, 0);
        AppContext.userMessage.get(UserMessageApi.class).sendMessage(msg);
        StatReporter.report("send_user_message");
    }

    private void bindChatData() {
        // Registers this activity's annotated event handlers, such as onMessageLongClicked, then
        // binds the uid's message list and send cache to the list view.
        EventBinder.bind(this);
        ChatMessageList messageList = ChatMessageHelper.getUserChatList(mUid);
        UserSendCache sendCache = ChatMessageHelper.getUserChatStore(mUid);
        mListView.bindData(messageList, sendCache);

    }

    private void unregisterListeners() {
        EventBinder.unbind(this);

        // The dispatcher is null when the views were never built, for example if the activity is
        // destroyed before loadUserInfo runs.
        if (mEventDispatcher != null) {
            mEventDispatcher.clear();
        }
    }

    @Override
    protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and request codes that ActivityRequestCode does not know are ignored.
        if (Activity.RESULT_CANCELED == resultCode)
            return;

        ActivityRequestCode code = ActivityRequestCode.fromCode(requestCode);
        if (code == null)
            return;

        switch (code) {
            case PS_REQUEST_GALLERY:
                if (data != null) {
                    Bundle b = data.getExtras();
                    // Only the first selected path is sent, even when several images come back.
                    String[] selectedImages = (String[]) b.get("selected_images");
                    if (selectedImages != null && selectedImages.length > 0)
                        sendImageMessage(selectedImages[0]);
                }
                break;
            case PS_REQUEST_TAKEPHOTO:
                // The camera result carries no path in the intent. The path comes from the input
                // bar, which holds the file the photo was to be written to, and the photo is sent
                // only if that file now exists.
                String photoFile = null;
                if (mInput != null) {
                    photoFile = mInput.getCurrentPhotoTakeFilePath();
                }
                if (photoFile != null && new File(photoFile).exists()) {
                    sendImageMessage(photoFile);
                }
                break;
            case PS_VIDEO_TAKE:
                // The path comes from the "video_record_file_path" extra; a missing path or a file
                // that does not exist ends the method without sending.
                String videoFile = data.getStringExtra("video_record_file_path");
                if (videoFile == null || !new File(videoFile).exists()) {
                    return;
                }
                sendVideoMessage(videoFile);

                break;
        }
    }


    @FwEventAnnotation(order = 1, eventname = "E_ChatItemLongClick")
    public void onMessageLongClicked(EventBus.EventMessage msg) {
        JMessage message = msg.getArg(JMessage.class);
        // Only messages with contentType 0 open the action dialog. The dialog is created once and
        // then reused, with the text-message action list each time.
        if(message != null && message.contentType() == 0) {
            if(mMsgActionDialog == null) {
                mMsgActionDialog = new CommonActionDialog(this, new UserChatDialogActionListener(this));
            }
            List actions = Arrays.asList(ChatMessageActions.TEXT_MESSAGE_ACTIONS);
            mMsgActionDialog.show(actions, message);
        }
    }

    private void copyMessageText(JMessage msg){
        // Applies the same contentType 0 check as the long-click handler before copying the local
        // text and showing a toast.
        if(msg != null && msg.contentType() == 0){
            DensityUtil.copyToClipboard(msg.localMessage.txt);
            ToastUtil.show(R.string.copy_success);
        }
    }

}
