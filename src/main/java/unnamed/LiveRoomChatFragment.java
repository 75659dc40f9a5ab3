/*
 * Chat panel of the live room: it shows a group's messages in a ChatListView, sends text typed in
 * a ChatInput, and shows or hides a gift button as the input height and keyboard change. The group
 * id arrives in the group_id argument. loadGroup binds the list and posts InitRoomTask, which
 * registers this fragment with roomHelper; the annotated methods handle send, input-size and
 * edit-press events. Sending and pressing into the editor require a logged-in user. Posted helper
 * tasks read the package-visible fields, and onDestroy posts ReleaseHelperTask and releases the
 * list.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.uievent.HierarchyEventAnnotation;
import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;
import com.duowan.xgame.ui.im.inputbar.ChatInput;
import com.duowan.xgame.ui.im.inputbar.ChatInputBar;
import com.duowan.xgame.ui.im.listview.ChatListView;
import com.duowan.xgame.ui.liveroom.LiveRoomActivity;
import com.duowan.xgame.ui.login.UserLoginDialog;

/**
 * 成员: 礼物, 发送, 聊天
 */
public class LiveRoomChatFragment extends FocusAwareFragment {
    private View rootView;

    /**
     * Null until initViews runs, which is why onGlobalDispatchTouchDown checks it.
     */
    @HierarchyNodeAnnotation
    private ChatInput mChatInput;
    ChatListView chatList;
    /**
     * Lazily wraps the gift button; ShowSendGiftTask and the keyboard callbacks change its
     * visibility.
     */
    LazyView<ImageView> sendGiftView;

    /**
     * Set only by loadGroup and 0 before that; the send, gift and load-more paths read it.
     */
    long groupId;

    HierarchyEventDispatcher roomHelper = new HierarchyEventDispatcher(this);

    /**
     * Guards InitRoomTask so that binding to roomHelper happens once.
     */
    boolean loaded = false;

    /**
     * Makes repeated show or hide calls no-ops, and lets ShowSendGiftTask keep the gift button
     * hidden while the keyboard is up.
     */
    boolean keyboardShown = false;

    @Override
    public View getContentView() {
        rootView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_live_room_chat, null);
        return rootView;
    }

    @Override
    public void onFragmentViewCreated() {
        initViews();
        // A missing argument reads as 0 and skips loading. The local variable shadows the field,
        // which only loadGroup assigns.
        long groupId = getArguments().getLong("group_id", 0);
        if (groupId != 0) {
            loadGroup(groupId);
        }
    }

    private void initViews() {

        sendGiftView = new LazyView<ImageView>(rootView, R.id.vlrv_liveroom_send_gift);

        mChatInput = (ChatInput) rootView.findViewById(R.id.vlrv_liveroom_input);
        mChatInput.setStyle(ChatInputBar.Styles.textStyle);

        chatList = (ChatListView) rootView.findViewById(R.id.vlrv_liveroom_chatlist);
        chatList.setCallBack(new LiveChatCallback(this));

        sendGiftView.setOnClickListener(new GiftButtonListener(this));
    }

    public void loadGroup(long groupId) {
        this.groupId = groupId;
        // While chatList is still null, only groupId is stored and nothing is bound.
        if (chatList != null) {
            chatList.bindData(ChatMessageHelper.getGroupChatList(groupId), ChatMessageHelper.getGroupChatStore(groupId));
            refreshChatMessages();
        }
    }

    /**
     * Non-empty text is sent, then the editor is cleared, the emoji panel and keyboard are hidden,
     * and a stat is reported. The event is consumed in every case, including anonymous users and
     * empty text.
     */
    @HierarchyEventAnnotation(3145732)
    public void onSendText(EventBinder.AppStartEvent event) {
        if (checkLogin()) {
            String str = event.getData(String.class);
            if (!TextUtils.isEmpty(str)) {
                LiveRoomFacade.sendMessage(groupId, str);
                mChatInput.clearEdit();
                mChatInput.hideEmojiPanel();
                DensityUtil.hideKeyboard(getActivity());
                StatReporter.report("live_send_text");
            }
        }
        event.consume();
    }

    @HierarchyEventAnnotation(3145922)
    public void onInputSizeChanged(EventBinder.AppStartEvent event) {
        Integer height = event.getData(Integer.class);
        if (height != null) {
            // A height above INPUT_HEIGHT + 1 hides the gift button at once, and INPUT_HEIGHT + 1
            // itself still counts as normal. Otherwise ShowSendGiftTask shows the button after a
            // delay of 20, if the keyboard is not shown by then.
            if (height > (LiveRoomActivity.INPUT_HEIGHT + 1)) {
                sendGiftView.setVisibility(View.GONE);
            } else {
                TaskScheduler.instance().postDelayed(1, new ShowSendGiftTask(this), 20);
            }
        }
        event.consume();
    }

    /**
     * Consumes the press only for anonymous users, after checkLogin has shown the login dialog;
     * presses from logged-in users are left unconsumed.
     */
    @HierarchyEventAnnotation(value = 3145734)
    public void onEditPressDown(EventBinder.AppStartEvent event) {
        if (!checkLogin()) {
            event.consume();
        }
    }

    /**
     * Showing the login dialog is a side effect of returning false.
     */
    private boolean checkLogin() {
        if (UserSession.isAnonymous()) {
            new UserLoginDialog(getActivity()).show();
            return false;
        }
        return true;
    }

    private void refreshChatMessages() {
        TaskScheduler.instance().post(2, new InitRoomTask(this));
    }

    private void releaseRoomHelper() {
        TaskScheduler.instance().post(2, new ReleaseHelperTask(this));
    }

    public void onKeyboardHide() {
        if (keyboardShown) {
            keyboardShown = false;
            // Uses the same threshold as onInputSizeChanged, so the button returns only when the
            // input is at its normal height.
            if (mChatInput.getHeight() <= (LiveRoomActivity.INPUT_HEIGHT + 1)) {
                sendGiftView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onKeyboardShow() {
        if (!keyboardShown) {
            keyboardShown = true;
            sendGiftView.setVisibility(View.GONE);
        }
    }

    public void onGlobalDispatchTouchDown(MotionEvent event) {
        int[] position = new int[2];
        if (mChatInput == null) {
            return;
        }
        mChatInput.getLocationOnScreen(position);
        // position[1] holds the input's top edge on screen. A touch above it closes the emoji
        // panel if that is open, or else hides the keyboard if it is shown; touches on or below
        // the input change nothing.
        if (mChatInput != null && event.getRawY() < position[1]) {
            if (mChatInput.isEmojiPanelVisible()) {
                mChatInput.hideEmojiPanel();
            } else if (keyboardShown) {
                DensityUtil.hideKeyboard(getActivity());
            }
        }
    }

    @Override
    public void onLoseFocus() {
        super.onLoseFocus();
        // Hides the keyboard whenever the fragment loses focus.
        DensityUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // roomHelper is cleared by a posted ReleaseHelperTask, not directly here.
        releaseRoomHelper();
        if (chatList != null) {
            chatList.release();
        }
    }
}
