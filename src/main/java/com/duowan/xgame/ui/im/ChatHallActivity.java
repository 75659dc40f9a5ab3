/*
 * Runs the chat-hall screen for one fixed group, id 4000100001L. onCreate inflates the layout,
 * shows a progress dialog while the group info is requested, then binds framework events and the
 * message list. The dialog is closed when a group-list event names this group. Input-bar events
 * reach it through a hierarchy dispatcher: voice recording, text sending and the sticky toggle.
 * Long-pressing a message opens an action dialog whose entries depend on admin role and
 * authorship. The list is unbound and rebound as the app goes to the background and the
 * foreground, and onDestroy releases the list, the dispatcher and any playback of this group's
 * audio.
 */
package com.duowan.xgame.ui.im;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.audio.AudioPlayModuleData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.base.uievent.HierarchyEventAnnotation;
import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.im.inputbar.ChatInput;
import com.duowan.xgame.ui.im.inputbar.ChatInputBar;
import com.duowan.xgame.ui.im.listview.ChatListView;

import java.util.Arrays;
import java.util.List;

import unnamed.HierarchyEventDispatcher;
import unnamed.ChatHallRecordListener;
import unnamed.ChatHallMessageActionListener;
import unnamed.ChatHallDeleteCallback;
import unnamed.ChatMessageActions;
import unnamed.VoiceRecordHandler;
import unnamed.ToastUtil;
import unnamed.DensityUtil;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.EventBinder;
import unnamed.AppContext;
import unnamed.AudioPlayApi;
import unnamed.GroupContext;
import unnamed.GroupApi;
import unnamed.GroupMessageStore;
import unnamed.MessageFactory;
import unnamed.UserInfo2;
import unnamed.MsgFetcher;
import unnamed.ChatMessageList;
import unnamed.ChatMessageHelper;
import unnamed.UserSendCache;
import unnamed.UserModuleApi;

public class ChatHallActivity extends GActivity {
    /**
     * Bit flags combined in getMessageActions. Copy and delete together give 0x03, which picks the
     * combined action set.
     */
    private static final int LONG_CLICK_COPY = 0x01;
    private static final int LONG_CLICK_DELETE = 0x02;
    private static final int LONG_CLICK_COPY_AND_DELETE = LONG_CLICK_COPY | LONG_CLICK_DELETE;

    private RelativeLayout mRootView;
    private ChatListView mListView;
    @HierarchyNodeAnnotation
    private ChatInput mInput;
    private TitleBar mTitleBar;
    private RelativeLayout mListLy;
    private RelativeLayout mChatLy;
    private boolean mStick = false;
    private final int STICK_COIN_NEEDED = 10000;

    private RelativeLayout mRoot;

    private HierarchyEventDispatcher mEventDispatcher;

    private CommonActionDialog mMsgActionDialog;
    private VoiceRecordHandler mRecordHandler;
    private boolean mInClickRecord;
    /**
     * This listener is handed to the lazily created VoiceRecordHandler.
     */
    private VoiceRecordHandler.RecordListener mRecordIf = new ChatHallRecordListener(this);

    public ChatHallActivity() {
        super();
    }

    /**
     * Static bridges that let the dialog and callback classes outside this class reach the private
     * copy and delete methods.
     */
    public static void accessCopyMessage(ChatHallActivity activity, JMessage message) {
        activity.copyMessage(message);
    }

    public static void accessDeleteMessage(ChatHallActivity activity, JMessage message) {
        activity.deleteMessage(message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
        finished = false;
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
        finished = true;
    }

    private boolean finished;

    /**
     * The order matters: initLayout sets mInput and mListView, prepareViews in enterChatHall
     * styles mInput, and joinHall binds data into mListView.
     */
    private void initialize() {
        initLayout();
        enterChatHall();
        joinHall();
    }

    private void joinHall() {
        EventBinder.bind(this);

        ChatMessageHelper.pushGroupChat(4000100001L);
        bindChatList();

        AppContext.user.getApi(UserModuleApi.class).getUserActiveData(Long.valueOf(UserInfo2.getMyUid()), null);
    }

    /**
     * While the app is in the foreground the list stays bound to the group's message list and send
     * store. onEnterBackground drops that binding.
     */
    @FwEventAnnotation(event = "E_App_EnterForeground", thread = 1)
    public void onEnterForeground(EventBus.EventMessage msg) {
        bindChatList();
    }

    @FwEventAnnotation(event = "E_App_EnterBackground", thread = 1)
    public void onEnterBackground(EventBus.EventMessage msg) {
        unbindChatList();
    }

    private void unbindChatList() {
        mListView.unbindData();
    }

    private void bindChatList() {
        ChatMessageList msgList = ChatMessageHelper.getGroupChatList(4000100001L);
        UserSendCache store = ChatMessageHelper.getGroupChatStore(4000100001L);
        mListView.bindData(msgList, store);
    }

    @SuppressLint("InflateParams")
    private void initLayout() {
        mRootView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.activity_group_chat, null);
        setContentView(mRootView);
        mListView = (ChatListView) findViewById(R.id.agc_list);
        mInput = (ChatInput) findViewById(R.id.agc_input);
        // The dispatcher scans this activity's annotations, which route @HierarchyEventAnnotation
        // methods and the @HierarchyNodeAnnotation field mInput.
        mEventDispatcher = new HierarchyEventDispatcher(this);
        mEventDispatcher.registerAnnotations(this);
        mEventDispatcher.bind(this);
    }

    private void enterChatHall() {
        // The dialog cannot be cancelled. Only onGroupListOp dismisses it, once a group-list event
        // includes this group.
        getDialogManager().showProgressDialog(getString(R.string.entering_chat_hall), false);

        GroupContext.getGroupInfo(4000100001L, true);
        prepareViews();
    }

    private void prepareViews() {
        mInput.setStyle(ChatInputBar.Styles.slimStyle);
    }

    /**
     * Start, end and cancel all feed one handler. Each consumes the message so that it goes no
     * further.
     */
    @HierarchyEventAnnotation(value = 3145905)
    public void onRecordStart(EventBus.EventMessage msg) {
        handleRecordEvent(msg);
        msg.consume();
    }

    @HierarchyEventAnnotation(value = 3145906)
    public void onRecordEnd(EventBus.EventMessage msg) {
        handleRecordEvent(msg);
        msg.consume();
    }

    @HierarchyEventAnnotation(value = 3145907)
    public void onRecordCancel(EventBus.EventMessage msg) {
        handleRecordEvent(msg);
        msg.consume();
    }

    private void handleRecordEvent(EventBus.EventMessage msg) {
        // The handler is built on the first record event and reused afterward. It is tied to this
        // group and the input bar.
        if (mRecordHandler == null) {
            mRecordHandler = new VoiceRecordHandler(
                    false,
                    4000100001L,
                    mInput,
                    mRecordIf);
        }
        mRecordHandler.handleRecordEvent(msg, false);
    }

    @HierarchyEventAnnotation(value = 3145732)
    public void onSendText(EventBus.EventMessage msg) {
        sendText(msg);
        msg.consume();
    }

    @HierarchyEventAnnotation(value = R.id.sticky)
    public void onBtnStickyClick(EventBus.EventMessage msg) {
        // A missing or non-Boolean argument leaves mStick as it was.
        Boolean sticky = msg.firstArg(Boolean.class);
        if (sticky != null) {
            mStick = sticky.booleanValue();
        }
        msg.consume();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touches that go down above the input bar's top edge are handled here. The event
        // then always continues to super, so the tapped view still receives it.
        if (mInput.getVisibility() == View.VISIBLE && ev.getAction() == MotionEvent.ACTION_DOWN
                && ev.getY() < mInput.getTop()) {
            if (!mInClickRecord) { // 当点击屏幕区域时
                mInput.hideEmojiPanel();
                DensityUtil.hideKeyboard(this);
            } else { // 正在点击录制语音时，点击录制区域之外则取消录制
                Rect rect = mInput.getVoiceRect();
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // The comparisons are strict, so a touch exactly on the voice area's border counts
                // as outside and cancels the recording.
                if (x <= rect.left || x >= rect.right || y <= rect.top || y >= rect.bottom) {
                    cancelVoiceRecord();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void cancelVoiceRecord() {
        mInput.cancelClickRecord();
        mInClickRecord = false;
    }

    private void sendText(EventBus.EventMessage msg) {
        // The message is saved into the group message store, and then the edit field is cleared.
        JMessage message = MessageFactory.createGroupText(4000100001L, msg.firstArg(String.class));
        AppContext.groupMessage.getModule(GroupMessageStore.class).saveMessage(message);
        mInput.clearEdit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBinder.unbind(this);
        ChatMessageHelper.popGroupChat();
        // Playback is stopped only when the playing message belongs to this group. Audio from
        // other chats keeps playing.
        if (AppContext.audioPlay.getApi(AudioPlayApi.class).isPlaying()) {
            AudioPlayModuleData.AudioPlayInfo audioPlayInfo = AppContext.audioPlay.getApi(AudioPlayApi.class).getPlayInfo();
            if (audioPlayInfo != null && audioPlayInfo.message != null
                    && audioPlayInfo.message.peerId() == 4000100001L) {
                AppContext.audioPlay.getApi(AudioPlayApi.class).stop();
            }
        }
        AppContext.group.getApi(GroupApi.class).setGroupPrivacy(
                Long.valueOf(4000100001L), false, null);

        if (mListView != null) {
            mListView.release();
        }

        if (mEventDispatcher != null) {
            mEventDispatcher.clear();
        }
    }

    @FwEventAnnotation(event = "E_ChatItemLongClick", thread = 1)
    public void onMessageLongClicked(EventBus.EventMessage msg) {
        JMessage message = msg.firstArg(JMessage.class);
        if (message != null) {
            if (mMsgActionDialog == null) {
                mMsgActionDialog = new CommonActionDialog(
                        this,
                        new ChatHallMessageActionListener(this));
            }
            Boolean isSelf = msg.secondArg(Boolean.class);
            List<CommonActionDialog.ActionItem> actionList = getMessageActions(isSelf == null ? false : isSelf.booleanValue());
            if (actionList != null) {
                mMsgActionDialog.show(actionList, message);
            }
        }
    }

    @FwEventAnnotation(event = "E_GroupList_Op", mode = 0)
    public void onGroupListOp(EventBus.EventMessage msg) {
        if (msg.secondArg(List.class).contains(JGroupInfo.info(4000100001L))) {
            getDialogManager().dismissProgressDialog();
        }
    }

    /**
     * The admin role adds the delete bit and authorship adds the copy bit. For example, an admin
     * long-pressing their own message gives 0x02 | 0x01 = 0x03, which means copy and delete. A
     * non-admin on someone else's message gives 0 and null, so no dialog is shown.
     */
    private List<CommonActionDialog.ActionItem> getMessageActions(boolean isSelf) {
        boolean isAdmin = isAdmin();
        List<CommonActionDialog.ActionItem> result = null;
        int flag = 0;

        if (isAdmin) {
            flag |= LONG_CLICK_DELETE;
        }

        if (isSelf) {
            flag |= LONG_CLICK_COPY;
        }

        switch (flag) {
        case LONG_CLICK_COPY:
            result = Arrays.asList(ChatMessageActions.copyActions);
            break;
        case LONG_CLICK_COPY_AND_DELETE:
            result = Arrays.asList(ChatMessageActions.copyAndDeleteActions);
            break;
        case LONG_CLICK_DELETE:
            result = Arrays.asList(ChatMessageActions.deleteActions);
            break;
        default:
            // ignore
            break;
        }

        return result;
    }

    private boolean isAdmin() {
        // The admin flag is bit 0x200 of the current user's roletype.
        return (JUserInfo.info(UserInfo2.getMyUid()).roletype & 0x200) != 0;
    }

    private void deleteMessage(JMessage msg) {
        if (msg == null)
            return;
        getDialogManager().showProgressDialog(getString(R.string.deleting_message_please_wait), false);
        // A progress dialog is shown first, and the delete goes through a fetch keyed by the
        // message's reversion. ChatHallDeleteCallback handles the result.
        AppContext.messageApp.getApi(MsgFetcher.class).fetch(msg.reversion(), 4000100001L,
                new ChatHallDeleteCallback(this));
    }

    private void copyMessage(JMessage msg) {
        // Only content type 0 is copied, as the text in localMessage.txt. Other types do nothing
        // and show no toast.
        if (msg != null && msg.contentType() == 0) {
            DensityUtil.copyToClipboard(msg.localMessage.txt);
            ToastUtil.showStringResource(R.string.copy_success);
        }
    }
}
