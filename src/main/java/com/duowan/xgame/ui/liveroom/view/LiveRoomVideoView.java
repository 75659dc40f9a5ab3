/*
 * Hosts the live-room screen: a video area, its controls, a pager of fragments with a title
 * indicator and slider, and a gift animation queue. Views are wired lazily on the first update,
 * when the stored gid is still 0. Listener and task classes work on the view through the static
 * accessors. KVO and event-bus handlers keep the gift queue, guild membership and video size in
 * sync. The full-screen button's selected state drives the switch between landscape and portrait.
 * Each constructed view registers itself in sInstance until release clears it.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.mobile.mediaproxy.YVideoViewLayout;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.base.view.GBitampViewPagerSlider;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;
import com.norletix.video.MediaVideoMsg;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext;
import unnamed.BackClickListener;
import unnamed.ChatMessageListener;
import unnamed.CollectionUtils;
import unnamed.DensityUtil;
import unnamed.EventBus;
import unnamed.EventMessageQueue;
import unnamed.ExitRoomClickListener;
import unnamed.FullscreenClickListener;
import unnamed.GiftMeteorQueue;
import unnamed.GroupApi;
import unnamed.GroupMemberService;
import unnamed.ChatMessageList;
import unnamed.GuildEntryClickListener;
import unnamed.KeyboardVisibilityListener;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LazyView;
import unnamed.LiveRoomChatFragment;
import unnamed.LiveRoomPagerAdapter;
import unnamed.RoomDisplayUpdater;
import unnamed.RoomInfoLoader;
import unnamed.ScreenMetrics;
import unnamed.SwitchModeClickListener;
import unnamed.TaskDispatcher;
import unnamed.UserInfo2;
import unnamed.VideoLayoutResetTask;
import unnamed.VideoLayoutRestoreTask;

public class LiveRoomVideoView extends RelativeLayout {
	// Accessors used by the listener and task classes
	public static LazyView<YVideoViewLayout> getVideoPlayLayout(LiveRoomVideoView view) {
		return view.mVideoPlayLayout;
	}

	public static LazyView<View> getFullScreenBtn(LiveRoomVideoView view) {
		return view.mFullScreenBtn;
	}

	public static LazyView<LiveVideoReceptionistLayout> getPortraitLayout(LiveRoomVideoView view) {
		return view.mPortraitLayout;
	}

	public static LazyView<LiveRoomVideoMuteSwitchView> getMute(LiveRoomVideoView view) {
		return view.mMute;
	}

	public static LazyView<View> getGoGuildBtn(LiveRoomVideoView view) {
		return view.mGoGuildBtn;
	}

	public static LazyView<View> getPagerTitleBg(LiveRoomVideoView view) {
		return view.mPagerTitleBg;
	}

	public static LazyView<View> getPagerTitleLine(LiveRoomVideoView view) {
		return view.mPagerTitleLine;
	}

	public static LazyView<LiveRoomVideoPageTitleIndicator> getIndicator(LiveRoomVideoView view) {
		return view.mIndicator;
	}

	public static LazyView<GBitampViewPagerSlider> getSlider(LiveRoomVideoView view) {
		return view.mSlider;
	}

	public static LazyView<GFragmentViewPager> getViewPager(LiveRoomVideoView view) {
		return view.mViewPager;
	}

	public static KvoBinder getBinder(LiveRoomVideoView view) {
		return view.mBinder;
	}

	public static long getLiveRoomGid(LiveRoomVideoView view) {
		return view.mLiveRoomGid;
	}

	public static long getGuildGid(LiveRoomVideoView view) {
		return view.mGuildGid;
	}

	public static EventMessageQueue getGiftAnim(LiveRoomVideoView view) {
		return view.mGiftAnim;
	}

	public static boolean isEventBind(LiveRoomVideoView view) {
		return view.mEventBind;
	}

	public static void setEventBind(LiveRoomVideoView view, boolean bind) {
		view.mEventBind = bind;
	}

	public static int getPublicMsgContainerWatchFlag(LiveRoomVideoView view) {
		return view.mPublicMsgContainerWatchFlag;
	}

	public static void setPublicMsgContainerWatchFlag(LiveRoomVideoView view, int flag) {
		view.mPublicMsgContainerWatchFlag = flag;
	}

	public static void applyKeyboardShowFor(LiveRoomVideoView view) {
		view.applyKeyboardShow();
	}

	public static void applyKeyboardHideFor(LiveRoomVideoView view) {
		view.applyKeyboardHide();
	}

	public static void refreshControlsVisibility(LiveRoomVideoView view) {
		view.updateControlsVisibility();
	}

	public static void toggleBackButtonFor(LiveRoomVideoView view) {
		view.toggleBackButton();
	}

	public static void toggleFullScreenFor(LiveRoomVideoView view) {
		view.toggleFullScreen();
	}


	/**
	 * Every constructor overwrites this field through init, so it refers to the last view built.
	 * currentVideoPlayLayout reads it.
	 */
	private static LiveRoomVideoView sInstance;

	private LazyView<LiveRoomVideoPageTitleIndicator> mIndicator;
	private LazyView<GFragmentViewPager> mViewPager;
	private LazyView<GBitampViewPagerSlider> mSlider;
	private LazyView<View> mBack;
	private LazyView<View> mGoGuildBtn;
	private LazyView<View> mFullScreenBtn;
	private LazyView<LiveVideoReceptionistLayout> mPortraitLayout;
	private LazyView<YVideoViewLayout> mVideoPlayLayout;
	private LazyView<View> mBackGround;
	private LazyView<View> mPagerTitleLine;
	private LazyView<LiveRoomVideoMuteSwitchView> mMute;
	private LazyView<View> mPagerTitleBg;

	/**
	 * This queue is created on the first update, so handlers that use it need update to have run.
	 */
	private EventMessageQueue mGiftAnim;
	private EventMessageQueue.MessageListener mAnimCallback = new ChatMessageListener(this);
	private int mPublicMsgContainerWatchFlag;

	private long mLiveRoomGid;
	private long mGuildGid;
	/**
	 * This is three quarters of ScreenMetrics.minSide; for example, 720 gives 540. It is the video
	 * height until a stream size arrives.
	 */
	public static final int videoMinHeight = (int) (ScreenMetrics.minSide / 4.0f * 3.0f);
	private boolean mEventBind = false;
	private boolean mKeyboardShow = false;
	/**
	 * A negative margin of 29 dp in pixels. It lifts the pager title background while the soft
	 * keyboard is shown.
	 */
	public static final int keyBoardShowPageTitleTopMargin = -DensityUtil.dpToPx(29.0f);

	/**
	 * Set once the first non-empty message list has been loaded into the gift queue. After that,
	 * list changes are ignored and single messages arrive through onNewPublicMessageAppend.
	 */
	private boolean mMessageSetFlag = false;

	private LiveRoomPagerAdapter mPagerAdapter;

	private KvoBinder mBinder = new KvoBinder(this);

	public LiveRoomVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public LiveRoomVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LiveRoomVideoView(Context context) {
		super(context);
		init();
	}

	private void init() {
		sInstance = this;
		setBackgroundColor(Color.rgb(0xF8, 0xF8, 0xF8));
		LayoutInflater.from(getContext()).inflate(R.layout.view_live_room_video,
				this);
		// A gid of 0 means the views are not yet wired; update relies on this.
		mLiveRoomGid = 0L;
		mGuildGid = 0L;
	}

	public void update(long liveRoomGid) {
		// initViews runs only while the stored gid is 0. If update is called with 0, the next call
		// runs initViews again.
		if (mLiveRoomGid == 0L) {
			initViews();
		}
		mLiveRoomGid = liveRoomGid;

		// The LazyView fields are null until initViews has run, so these calls must come after it.
		mPortraitLayout.get().update(mLiveRoomGid);
		mIndicator.get().update(liveRoomGid);
		mPagerAdapter.setLiveRoomGid(liveRoomGid);
		mMute.get().update(mLiveRoomGid);
		initGiftAnim();
		registerOrientationListener();
	}

	private void initViews() {
		mBack = new LazyView<View>(this, R.id.vlrv_back);
		mMute = new LazyView<LiveRoomVideoMuteSwitchView> (this, R.id.vlrv_liveroom_btn_mute);
		mFullScreenBtn = new LazyView<View>(this, R.id.vlrv_full_screen_btn);
		mGoGuildBtn = new LazyView<View>(this, R.id.vlrv_go_guild);
		mPortraitLayout = new LazyView<LiveVideoReceptionistLayout>(this,
				R.id.vlrv_portrait_layout);
		mVideoPlayLayout = new LazyView<YVideoViewLayout>(this,
				R.id.vlrv_video_layout);
		mBackGround = new LazyView<View>(this, R.id.vlrv_liveroom_background);
		mViewPager = new LazyView<GFragmentViewPager>(this, R.id.vlrv_pager);
		mIndicator = new LazyView<LiveRoomVideoPageTitleIndicator>(this, R.id.vlrv_indicator);
		mSlider = new LazyView<GBitampViewPagerSlider>(this, R.id.vlrv_slider);
		mPagerTitleBg = new LazyView<View>(this, R.id.vlrv_pager_title_bg);
		mPagerTitleLine = new LazyView<View>(this, R.id.vlrv_page_title_line);

		//viewpager
		mPagerAdapter = new LiveRoomPagerAdapter((FragmentActivity)getContext());
		// The adapter from the line above casts the context to FragmentActivity, so this view
		// needs such a host. The adapter is set before the indicator and slider are bound to the
		// pager.
		mViewPager.get().setAdapter(mPagerAdapter);
		mViewPager.get().setInitPosition(0);
		mIndicator.get().setViewPager(mViewPager.get());
		mSlider.get().setGViewPager(mViewPager.get());

		// Each listener receives this view and reaches its state through the static accessors.
		mBack.setOnClickListener(new BackClickListener(this));
		getViewTreeObserver().addOnGlobalLayoutListener(
				new KeyboardVisibilityListener(this));
		mGoGuildBtn.setOnClickListener(new GuildEntryClickListener(this));
		mFullScreenBtn.setOnClickListener(new SwitchModeClickListener(this));
		mVideoPlayLayout.setOnClickListener(new ExitRoomClickListener(this));
		mBackGround.setOnClickListener(new FullscreenClickListener(this));

		// 初始化视频区域大小
		setVideoSize(LayoutParams.MATCH_PARENT, videoMinHeight);
	}

	private void initGiftAnim() {
		// The queue is created only once, with the gid known at that time. GiftMeteorQueue.show
		// runs on every update.
		if (mGiftAnim == null) {
			mGiftAnim = new EventMessageQueue(mLiveRoomGid, mAnimCallback);
		}
		GiftMeteorQueue.show(getContext(), this);
	}

	private void toggleFullScreen() {
		// The button's selected flag is the only record of the full-screen state. Selected means
		// landscape was requested.
		if (mFullScreenBtn.get().isSelected()) {
			mFullScreenBtn.get().setSelected(false);
			exitFullScreen();
		} else {
			mFullScreenBtn.get().setSelected(true);
			enterFullScreen();
		}
	}

	private void enterFullScreen() {
		((Activity) getContext())
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// The landscape request comes first, and the layout reset is then queued on dispatcher
		// queue 1.
		TaskDispatcher.getInstance().schedule(1, new VideoLayoutResetTask(this));
	}

	private void exitFullScreen() {
		((Activity) getContext())
				.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		TaskDispatcher.getInstance().schedule(1, new VideoLayoutRestoreTask(this));
	}

	private void registerOrientationListener() {
		// This schedules a RoomInfoLoader on queue 2. release schedules the matching
		// RoomDisplayUpdater.
		TaskDispatcher.getInstance().schedule(2,
				new RoomInfoLoader(this));
	}

	private void unregisterOrientationListener() {
		TaskDispatcher.getInstance().schedule(2,
				new RoomDisplayUpdater(this));
	}

	@KvoAnnotation(value = "mList", tag = 1, thiz = ChatMessageList.class)
	public void onPublicMessageChanged(KvoHelper.KvoEvent event) {
		// Only the first non-empty list is loaded. An empty or null list leaves the flag unset, so
		// a later list can still be taken.
		if (mMessageSetFlag) {
			return;
		}
		List<JMessage> messages = (List<JMessage>) event.newValue;
		if (CollectionUtils.isEmpty(messages)) {
			return;
		}
		// A copy is passed, so later changes to the source list do not alter the queue's input.
		// This needs mGiftAnim, which exists only after update.
		mGiftAnim.setMessages(new ArrayList<JMessage>(messages));
		mMessageSetFlag = true;
	}

	@FwEventAnnotation(value = "E_Message_Watch_Change", thread = 1)
	public void onNewPublicMessageAppend(EventBus.EventMessage msg) {
		JMessage message = msg.getData(JMessage.class);
		if (message == null) {
			return;
		}
		// 可能监听了多个房间的消息.
		int type = msg.getValueOf(Integer.class);
		// Messages are dropped unless the event value is 4 and the source list's chatId equals
		// this room's gid.
		if (type != 4) {
			return;
		}

		long roomGid = msg.getSource(ChatMessageList.class).chatId;
		if (roomGid != mLiveRoomGid) {
			return;
		}
		mGiftAnim.addMessage(message);
	}

	private void toggleBackButton() {
		// The current state is read from the inflated view, and the LazyView sets the new
		// visibility.
		if (mBack.get().getVisibility() == View.GONE) {
			mBack.setVisibility(View.VISIBLE);
		} else {
			mBack.setVisibility(View.GONE);
		}
	}

	private void updateControlsVisibility() {
		// In landscape, only the back button is toggled. In portrait, the portrait layout's
		// visibility stands for the whole group: if it is GONE, showControls makes all four
		// visible; otherwise all four are hidden.
		if (((Activity) getContext()).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			if (mBack.get().getVisibility() == View.GONE) {
				mBack.get().setVisibility(View.VISIBLE);
			} else {
				mBack.get().setVisibility(View.GONE);
			}
		} else {
			if (mPortraitLayout.get().getVisibility() == View.GONE) {
				showControls();
			} else {
				hideControls();
			}
		}
	}

	private void showControls() {
		mBack.setVisibility(View.VISIBLE);
		mPortraitLayout.setVisibility(View.VISIBLE);
		mFullScreenBtn.setVisibility(View.VISIBLE);
		mMute.setVisibility(View.VISIBLE);
	}

	private void hideControls() {
		mBack.setVisibility(View.GONE);
		mPortraitLayout.setVisibility(View.GONE);
		mFullScreenBtn.setVisibility(View.GONE);
		mMute.setVisibility(View.GONE);
	}
	
	@FwEventAnnotation(value = "E_DataCenter_UserDBChanged_After")
	public void onUserDBChangedAfter(EventBus.EventMessage message) {
		// For each of the guild gid and the room gid that is non-zero, the current user's member
		// record is requested, as long as a uid is set.
		long uid = UserInfo2.getUid();
		if (uid != 0L && mGuildGid != 0L) {
			AppContext.groupMember.getService(GroupMemberService.class).getMember(mGuildGid, uid);
		}
		if (uid != 0L && mLiveRoomGid != 0L) {
			AppContext.groupMember.getService(GroupMemberService.class).getMember(mLiveRoomGid, uid);
		}
	}

	@FwEventAnnotation(value = "E_LiveRoomOnVideoSizeChanged")
	public void onVideoSizeChanged(EventBus.EventMessage message) {
		MediaVideoMsg.VideoStreamInfo vsi = message.getData(MediaVideoMsg.VideoStreamInfo.class);
		// A zero width or height is ignored. This also keeps the ratio below from dividing by
		// zero.
		if (vsi.width == 0 || vsi.height == 0) {
			return;
		}

		int orientation = ((Activity) getContext()).getRequestedOrientation();
		LayoutParams lp = (LayoutParams) mVideoPlayLayout.get()
				.getLayoutParams();
		if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			mVideoPlayLayout.setVisibility(View.VISIBLE);
			// The height keeps the stream's aspect ratio at full short-side width. For example,
			// minSide 720 and a 640×360 stream give 720*360/640 = 405.
			int height = (int) (((float) ScreenMetrics.minSide * vsi.height) / vsi.width);
			setVideoSize(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
					height);
		} else {
			// Outside portrait, the size is not changed. The current layout width and height are
			// stored under the same two tag keys that setVideoSize uses.
			mVideoPlayLayout.get().setTag(
					67108864, lp.width);
			mVideoPlayLayout.get().setTag(
					134217728, lp.height);
		}
	}

	@KvoAnnotation(value = "parentGid", tag = 1, thiz = JGroupInfo.class)
	public void onGuildGidChanged(KvoHelper.KvoEvent event) {
		long gid = event.get(Long.class, 0L);
		// The gid is stored even when it is 0, so onUserDBChangedAfter then skips the guild
		// request.
		mGuildGid = gid;
		if (gid == 0L) {
			return;
		}
		JGroupInfo groupInfo = JGroupInfo.info(gid);
		// If the group info has an empty name, leaveGroup is called with a null second argument.
		// The member request that follows is made for any non-zero gid.
		if (TextUtils.isEmpty(groupInfo.name)) {
			AppContext.group.getService(GroupApi.class).leaveGroup(gid, null);
		}
		AppContext.groupMember.getService(GroupMemberService.class).getMember(gid, UserInfo2.getUid());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The first adapter fragment, cast to LiveRoomChatFragment, sees every ACTION_DOWN before
		// normal dispatch. The return value is whatever the superclass reports.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && mPagerAdapter != null) {
			LiveRoomChatFragment roomChatFragment = (LiveRoomChatFragment)mPagerAdapter.getFragment(0);
			if (roomChatFragment != null) {
				roomChatFragment.onGlobalDispatchTouchDown(ev);
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	public boolean quit() {
		int orientation = ((Activity) getContext()).getRequestedOrientation();
		// In landscape, the toggle takes the view out of full screen and true is returned. In any
		// other orientation, false is returned and nothing changes.
		if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			toggleFullScreen();
			return true;
		}
		return false;
	}

	private void applyKeyboardShow() {
		// The flag makes repeated show calls apply only once. applyKeyboardHide resets it.
		if (mKeyboardShow) {
			return;
		}
		mKeyboardShow = true;
		if (mPagerAdapter != null) {
			LiveRoomChatFragment roomChatFragment = (LiveRoomChatFragment)mPagerAdapter.getFragment(0);
			if(roomChatFragment != null) {
				roomChatFragment.onKeyboardShow();
			}
		}
		// The title background moves up by the negative keyboard margin, and requestLayout applies
		// the change.
		LayoutParams lpTitlebg = (LayoutParams) mPagerTitleBg.get().getLayoutParams();
		lpTitlebg.topMargin = keyBoardShowPageTitleTopMargin;
		mPagerTitleBg.get().requestLayout();
	}

	private void applyKeyboardHide() {
		if (!mKeyboardShow) {
			return;
		}
		mKeyboardShow = false;
		if (mPagerAdapter != null) {
			LiveRoomChatFragment roomChatFragment = (LiveRoomChatFragment)mPagerAdapter.getFragment(0);
			if (roomChatFragment != null) {
				roomChatFragment.onKeyboardHide();
			}
		}
		
		LayoutParams lpTitlebg = (LayoutParams) mPagerTitleBg.get().getLayoutParams();
		// The margin goes back to the video area's measured height, the same value setVideoSize
		// uses for the title top margin.
		lpTitlebg.topMargin = mVideoPlayLayout.get().getMeasuredHeight();
		mPagerTitleBg.get().requestLayout();
	}

	private void setVideoSize(int width, int height) {
		// 恢复视频图像大小
		LayoutParams lpVideo = (LayoutParams) mVideoPlayLayout.get().getLayoutParams();
		// The video area and the background behind it always get the same size.
		lpVideo.height = height;
		lpVideo.width = width;
		mVideoPlayLayout.get().setLayoutParams(lpVideo);

		// 恢复背景图大小
		LayoutParams lpBk = (LayoutParams) mBackGround.get().getLayoutParams();
		lpBk.height = height;
		lpBk.width = width;
		mBackGround.get().setLayoutParams(lpBk);

		// 记录横向时的宽高
		mVideoPlayLayout.get().setTag(67108864,
				lpVideo.width);
		mVideoPlayLayout.get().setTag(134217728,
				lpVideo.height);
		
		LayoutParams lpTitlebg = (LayoutParams) mPagerTitleBg.get().getLayoutParams();
		// The title background's top margin equals the video height, so the pager title sits just
		// below the video. For example, a height of 540 gives a margin of 540.
		lpTitlebg.topMargin = height;
		mPagerTitleBg.get().setLayoutParams(lpTitlebg);

	}

	public YVideoViewLayout videoPlayLayout() {
		// Returns null until initViews has created the LazyView.
		return mVideoPlayLayout != null ? mVideoPlayLayout.get() : null;
	}

	public void release() {
		// The static reference is cleared first, so currentVideoPlayLayout returns null from here
		// on.
		sInstance = null;
		unregisterOrientationListener();
		// isInitialized keeps release from inflating a child only to release it.
		if (mViewPager.isInitialized()) {
			mViewPager.get().release();
		}
		if (mIndicator.isInitialized()) {
			mIndicator.get().release();
		}
		if (mGiftAnim != null) {
			mGiftAnim.release();
			mGiftAnim = null;
		}
		if (mMute.isInitialized()) {
			mMute.get().release();
		}
		GiftMeteorQueue.release();
	}

	public static YVideoViewLayout currentVideoPlayLayout() {
		return sInstance == null ? null : sInstance.videoPlayLayout();
	}

}
