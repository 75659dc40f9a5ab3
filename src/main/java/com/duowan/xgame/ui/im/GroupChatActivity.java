/*
 * Group chat screen. It reads a group id from the launching intent and inflates the layout, then
 * posts a task 50 ms later so the views are set up after the content view is attached. initViews
 * wires the message list, input bar, hierarchy event dispatcher and a centered voice-record tip,
 * then marks the group as the active chat and posts a data-load task. Annotated handlers turn
 * input-bar events and picker results into group text, image, hidden-image and video messages.
 * Each message is saved to the group message store, with usage stats reported. onDestroy defers
 * teardown through the scheduler, and release dismisses the hidden picture, stops listening, frees
 * the list and may stop audio.
 */
package com.duowan.xgame.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.audio.AudioPlayModuleData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.base.GActivity;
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

import unnamed.HierarchyEventDispatcher;
import unnamed.ChatMessageActions;
import unnamed.GroupVoiceRecordListener;
import unnamed.GroupChatRefreshTask;
import unnamed.GroupChatInfoClickListener;
import unnamed.GroupChatLoadMoreListener;
import unnamed.GroupChatDataLoadTask;
import unnamed.GroupChatUnbindTask;
import unnamed.GroupChatStartTask;
import unnamed.GroupChatDialogActionListener;
import unnamed.VoiceRecordHandler;
import unnamed.ActivityStarter;
import unnamed.SmileManager;
import unnamed.ToastUtils;
import unnamed.DensityUtil;
import unnamed.FwEvent;
import unnamed.TaskScheduler;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.AppServiceNames;
import unnamed.StatReporter;
import unnamed.AudioPlayModule;
import unnamed.UserSession;
import unnamed.GroupMessageStore;
import unnamed.MessageFactory;
import unnamed.ChatMessageHelper;

/**
 * The static one-argument methods below give the separate listener and task classes, each built
 * with this activity, access to its private fields and methods.
 */
public class GroupChatActivity extends GActivity {
	private ChatListView mListView;
	@HierarchyNodeAnnotation
	private ChatInput mInput;
	private RelativeLayout mRootView;
	private KvoBinder mBinder;
	private HierarchyEventDispatcher mEventDispatcher;
	/**
	 * Built on the first long-click of a text message, then reused for later ones.
	 */
	private CommonActionDialog mMsgActionDialog;

	/**
	 * Read from the "group_id" extra, so it is 0 when the launcher put no such long.
	 */
	private long mGid;
	/**
	 * Built lazily on the first record event, after initViews has assigned mInput, so the handler
	 * captures a non-null input bar.
	 */
	private VoiceRecordHandler mRecordHandler;
	private VoiceRecordHandler.RecordListener mRecordIf = new GroupVoiceRecordListener(this);

	public static long getGid(GroupChatActivity activity) {
		return activity.mGid;
	}

	public static void copyMessage(GroupChatActivity activity, JMessage message) {
		activity.copyMessageText(message);
	}

	public static void callInitViews(GroupChatActivity activity) {
		activity.initViews();
	}

	public static ChatListView getListView(GroupChatActivity activity) {
		return activity.mListView;
	}

	public static KvoBinder getBinder(GroupChatActivity activity) {
		return activity.mBinder;
	}

	public static void callRelease(GroupChatActivity activity) {
		activity.release();
	}

	/**
	 * Puts gid under the same "group_id" key that onCreate reads, then starts this activity
	 * through ActivityStarter.
	 */
	public static void goGroupChatActivity(Activity act, long gid) {
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", gid);
		ActivityStarter.StartRequest req = ActivityStarter.StartRequest.create(act, GroupChatActivity.class, bundle);
		ActivityStarter.startActivity(req);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mGid = getIntent().getLongExtra("group_id", 0L);
		mBinder = new KvoBinder(this);

		// Inflated with a null parent and kept as a RelativeLayout so initViews can later add the
		// record tip to it.
		mRootView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.activity_group_chat, null);
		setContentView(mRootView);

		// 0xff666666 is an opaque gray; the right title button text is also set to 16sp.
		getTitleBar().getRightTextBtn().setTextColor(0xff666666);
		getTitleBar().getRightTextBtn().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

		// views are set up shortly after the content view is attached
		TaskScheduler.instance().postDelayed(1, new GroupChatRefreshTask(this), 50);

	}

	/**
	 * Every view is found by id, so this must run after setContentView. Until it runs, mInput and
	 * mListView are null, which is why onPause, onResume and dispatchTouchEvent check them.
	 */
	private void initViews() {
		mListView = (ChatListView) findViewById(R.id.agc_list);
		mInput = (ChatInput) findViewById(R.id.agc_input);
		getTitleBar().getRightTextBtn().setOnClickListener(new GroupChatInfoClickListener(this));

		mListView.setCallBack(new GroupChatLoadMoreListener(this));
		mInput.setStyle(ChatInputBar.Styles.slimStyle);

		// The dispatcher scans this activity's annotations, so the HierarchyEventAnnotation
		// handlers below get input-bar events only after bind.
		mEventDispatcher = new HierarchyEventDispatcher(this);
		mEventDispatcher.registerAnnotations(this);
		mEventDispatcher.bind(this);

		// The tip is centered over the whole root layout and handed to the input bar to show while
		// recording.
		NormalVoiceRecordTip tip = new NormalVoiceRecordTip(this);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);
		mRootView.addView(tip, lp);
		mInput.setRecordTip(tip);

		loadGroupInfo();
	}

	/**
	 * pushGroupChat marks this group as the active chat, and stopListening undoes it with
	 * popGroupChat, so the two calls stay paired.
	 */
	private void loadGroupInfo() {
		ChatMessageHelper.pushGroupChat(mGid);
		TaskScheduler.instance().post(2, new GroupChatDataLoadTask(this));
	}

	/**
	 * Start, end and cancel all take one path: each forwards to handleRecordEvent and then marks
	 * the event handled.
	 */
	@HierarchyEventAnnotation(overrideType = 3145905)
	public void onRecordStart(FwEvent.AppStartEvent ev) {
		handleRecordEvent(ev);
		ev.markHandled();
	}

	@HierarchyEventAnnotation(overrideType = 3145906)
	public void onRecordEnd(FwEvent.AppStartEvent ev) {
		handleRecordEvent(ev);
		ev.markHandled();
	}

	@HierarchyEventAnnotation(overrideType = 3145907)
	public void onRecordCancel(FwEvent.AppStartEvent ev) {
		handleRecordEvent(ev);
		ev.markHandled();
	}

	/**
	 * One handler serves all three record events. It is created with false as its first argument
	 * and is also called with false.
	 */
	private void handleRecordEvent(FwEvent.AppStartEvent ev) {
		if (mRecordHandler == null) {
			mRecordHandler = new VoiceRecordHandler(false, mGid, mInput, mRecordIf);
		}
		mRecordHandler.handleRecordEvent(ev, false);
	}

	@HierarchyEventAnnotation(overrideType = 3145732)
	public void onSendText(FwEvent.AppStartEvent ev) {
		// The typed text comes in as the event's String argument; the edit box is cleared once the
		// message is saved.
		final String text = ev.getArg(String.class);
		sendText(text);
		mInput.clearEdit();
		ev.markHandled();
	}

	@KvoAnnotation(target = JGroupInfo.class, viewUpdate = 1, key = "name")
	public void setName(KvoEvent.KvoChange ev) {
		// Falls back to an empty string when no new value is given, which leaves a blank title.
		String name = ev.getNewValue(String.class, "");
		getTitleBar().setTitle(name);
	}

	/**
	 * Every text reports group_text, and text containing a smiley also reports
	 * group_message_send_emoji.
	 */
	private void sendText(final String text) {
		JMessage msg = MessageFactory.createGroupText(mGid, text);
		AppServiceNames.groupMessage.getModule(GroupMessageStore.class).saveMessage(msg);
		if (SmileManager.containsSmile(text)) {
			StatReporter.report(this, UserSession.getUid(), "group_message_send_emoji");
		}
		StatReporter.report(this, UserSession.getUid(), "group_text");
	}

	private void sendImage(final String path) {
		// A path ending in ".gif" is flagged 1 and any other 0, so "a.gif" gives {1}. endsWith is
		// case-sensitive, so "a.GIF" gives {0}.
		int isGif = path.endsWith(".gif") ? 1 : 0;
		JMessage msg = MessageFactory.createGroupImages(mGid, new String[] { path }, new int[] { isGif }, null);
		AppServiceNames.groupMessage.getModule(GroupMessageStore.class).saveMessage(msg);
	}

	/**
	 * Uses the same gif flag as sendImage, but builds a single-image message with createGroupImage
	 * and reports group_secret.
	 */
	public void sendHiddenMessage(final String path) {
		int isGif = path.endsWith(".gif") ? 1 : 0;
		JMessage msg = MessageFactory.createGroupImage(mGid, path, isGif, null);
		AppServiceNames.groupMessage.getModule(GroupMessageStore.class).saveMessage(msg);
		StatReporter.report(this, UserSession.getUid(), "group_secret");
	}

	private void sendVideo(final String path) {
		JMessage msg = MessageFactory.createGroupVideo(mGid, path, null, 0, 0);
		AppServiceNames.groupMessage.getModule(GroupMessageStore.class).saveMessage(msg);
		StatReporter.report(this, UserSession.getUid(), "group_video");
	}

	/**
	 * Pops the active group chat pushed by loadGroupInfo. The dispatcher is cleared only if
	 * initViews created it, and the unbind task goes to the same scheduler queue the load task
	 * used.
	 */
	private void stopListening() {
		ChatMessageHelper.popGroupChat();
		if (mEventDispatcher != null) {
			mEventDispatcher.clear();
		}
		TaskScheduler.instance().post(2, new GroupChatUnbindTask(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Teardown is not done inline: a task is posted to run 50 ms after destruction.
		TaskScheduler.instance().postDelayed(1, new GroupChatStartTask(this), 50);
	}

	/**
	 * Reached through callRelease. The null check and reset of mListView make a second call skip
	 * the list. Audio is stopped only when the playing message's flag is 1.
	 */
	private void release() {
		HiddenPicViewController.sInstance.release();

		stopListening();

		if (mListView != null) {
			mListView.release();
			mListView = null;
		}

		AudioPlayModuleData.AudioPlayInfo playing = AppServiceNames.audioPlay.getModule(AudioPlayModule.class)
				.getPlayInfo();
		// Each link is checked in turn because nothing may be playing, or the play info may carry
		// no message.
		if (playing != null && playing.message != null && playing.message.msgFlag() == 1) {
			AppServiceNames.audioPlay.getModule(AudioPlayModule.class).stop();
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
	protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled result sends nothing, and request codes that fromCode does not recognise are
		// ignored.
		if (resultCode == RESULT_CANCELED) {
			return;
		}

		ActivityRequestCode request = ActivityRequestCode.fromCode(requestCode);
		if (request == null) {
			return;
		}

		switch (request) {
			case PS_REQUEST_GALLERY: {
				if (data != null) {
					// Only the first selected path is sent, even when several images come back.
					String[] results = (String[]) data.getExtras().get("selected_images");
					if (results != null && results.length > 0) {
						sendImage(results[0]);
						StatReporter.report(this, UserSession.getUid(), "group_picture");
					}
				}
			}
				break;
			case PS_REQUEST_TAKEPHOTO: {
				if (mInput != null) {
					// The input bar chose the photo file path before the camera ran; the image is
					// sent only if that file now exists.
					String currPhotoPath = mInput.getCurrentPhotoTakeFilePath();
					if (currPhotoPath != null && new File(currPhotoPath).exists()) {
						sendImage(currPhotoPath);
						StatReporter.report(this, UserSession.getUid(), "group_photo");
					}
				}
			}
				break;
			case PS_VIDEO_TAKE: {
				// The video is sent only when the returned path names an existing file.
				String videoPath = data.getStringExtra("video_record_file_path");
				if (videoPath != null && new File(videoPath).exists()) {
					sendVideo(videoPath);
				}
			}
				break;
			default:
				break;
		}
	}

	@FwEventAnnotation(id = "E_ChatItemLongClick", mode = 1)
	public void onMessageLongClicked(FwEvent.AppStartEvent ev) {
		JMessage msg = ev.getArg(JMessage.class);
		// Only messages of content type 0 get the action dialog; copyMessageText applies the same
		// check.
		if (msg == null || msg.contentType() != 0) {
			return;
		}

		if (mMsgActionDialog == null) {
			mMsgActionDialog = new CommonActionDialog(this, new GroupChatDialogActionListener(this));
		}
		List actions = Arrays.asList(ChatMessageActions.TEXT_MESSAGE_ACTIONS);
		mMsgActionDialog.show(actions, msg);
	}

	/**
	 * Copies the message's text body to the clipboard, then shows a success toast.
	 */
	private void copyMessageText(JMessage message) {
		if (message == null || message.contentType() != 0) {
			return;
		}
		DensityUtil.copyToClipboard(message.localMessage.txt);
		ToastUtils.showStringResource(R.string.copy_success);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only ACTION_DOWN is tested, so a gesture that starts below the bar and moves above it
		// leaves the panels open.
		if (mInput != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
			int[] location = new int[2];
			mInput.getLocationInWindow(location);
			// a touch above the input bar closes its panels and the keyboard
			if (ev.getY() < location[1]) {
				mInput.hideAddPanel();
				mInput.hideEmojiPanel();
				DensityUtil.hideSoftKeyboard(this);
			}
		}

		// The touch is always passed on, so the touched view still receives it after the panels
		// are hidden.
		return super.dispatchTouchEvent(ev);
	}

}
