/*
 * Full-screen view for a hidden image message. update builds the URL from the message's first hash
 * and prefix, shows a black backdrop and resets the state flags; if the URL is empty it shows an
 * error toast and dismisses through HiddenPicViewController. Image loading, countdown and
 * animation callbacks live in separate classes that reach the private flags, views and rect
 * through static accessors. startDismissAnim clears the backdrop and swaps in a stub if the
 * picture was never marked read. It then runs a one-second zoom together with a fade to 0.3 alpha.
 * Each countdown step is posted one second ahead.
 */
package com.duowan.xgame.ui.im;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.Album.view.ProgressWheel;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.HiddenImageLoadingListener;
import unnamed.HiddenImageZoomAnimation;
import unnamed.HiddenImageAnimationListener;
import unnamed.HiddenImageCountdownTask;
import unnamed.ToastUtils;
import unnamed.ScreenMetrics;
import unnamed.TaskScheduler;
import unnamed.MediaApi;

public class HiddenImageView extends RelativeLayout {
	private AsyncImageView mImage;
	private TextView mTime;
	private View mLayout;
	private ProgressWheel mProgressWheel;
	/**
	 * Holds the rect given to update; the other classes read it through getRect.
	 */
	private Rect mRect;
	private JMessage mMsg;

	private boolean mIsShow;// view是否显示
	private boolean mCanCountTime;// 能否开始倒数
	private boolean mHasRead;// 图片是否被读
	private boolean mIsAnimEnd;// 播放退出动画是否完毕

	public static void callScheduleCountdown(HiddenImageView view, int seconds) {
		view.scheduleCountdown(seconds);
	}

	public static boolean isShowing(HiddenImageView view) {
		return view.mIsShow;
	}

	/**
	 * Returns its argument, so a caller can set the flag and test it in one expression.
	 */
	public static boolean setHasRead(HiddenImageView view, boolean hasRead) {
		view.mHasRead = hasRead;
		return hasRead;
	}

	public static ProgressWheel getProgressWheel(HiddenImageView view) {
		return view.mProgressWheel;
	}

	public static boolean setAnimEnd(HiddenImageView view, boolean animEnd) {
		view.mIsAnimEnd = animEnd;
		return animEnd;
	}

	public static TextView getTime(HiddenImageView view) {
		return view.mTime;
	}

	public static boolean canCountTime(HiddenImageView view) {
		return view.mCanCountTime;
	}

	public static Rect getRect(HiddenImageView view) {
		return view.mRect;
	}

	public static AsyncImageView getImage(HiddenImageView view) {
		return view.mImage;
	}

	public static boolean isAnimEnd(HiddenImageView view) {
		return view.mIsAnimEnd;
	}

	public HiddenImageView(Context context) {
		super(context);
		initViews();
	}

	public HiddenImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public HiddenImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.activity_hidden_pic, this);

		mTime = (TextView) findViewById(R.id.ahp_time);
		mProgressWheel = (ProgressWheel) findViewById(R.id.ahp_progress);
		mImage = (AsyncImageView) findViewById(R.id.ahp_image);
		mLayout = findViewById(R.id.ahp_layout);
		mImage.setImageLoadingListener(new HiddenImageLoadingListener(this));
	}

	public void update(JMessage msg, Rect rect) {
		MessageDef.LocalMessage localMessage = msg.localMessage;
		// Only the first hash is used, even if the image carries several.
		String url = MediaApi.buildUrl(localMessage.img.hashs[0], localMessage.img.prefix);
		if (TextUtils.isEmpty(url)) {
			ToastUtils.showStringResource(R.string.hidden_message_local_message_error);
			HiddenPicViewController.sInstance.dismiss();
			return;
		}

		this.mRect = rect;
		mLayout.setBackgroundColor(0xFF000000);
		// Lays out the image at minSide by maxSide from ScreenMetrics before the load starts.
		mImage.layout(0, 0, ScreenMetrics.minSide, ScreenMetrics.maxSide);
		// The flags are reset on every update, so a reused view starts unread, countable and
		// shown.
		mCanCountTime = true;
		mHasRead = false;
		mIsShow = true;
		// The time label stays hidden here.
		mTime.setVisibility(INVISIBLE);
		mMsg = msg;
		mImage.setImageURI(url);
	}

	public boolean isReadSuc() {
		return mHasRead;
	}

	public JMessage message() {
		return mMsg;
	}

	public void startDismissAnim() {
		// Setting mCanCountTime to false first tells the countdown to stop once dismissal starts.
		mCanCountTime = false;
		mIsAnimEnd = false;
		mIsShow = false;
		mLayout.setBackgroundColor(0x00000000);
		// An unread image is swapped for the stub drawable before animating, so only a read image
		// is seen shrinking away.
		if (!mHasRead) {
			mImage.setImageResourceUri(R.drawable.icon_image_browser_item_stub);
		}

		Animation anim_scale = new HiddenImageZoomAnimation(this);
		anim_scale.setAnimationListener(new HiddenImageAnimationListener(this));
		anim_scale.setDuration(1000);
		// With fill-after off on both animations, the image returns to its normal transform once
		// the 1000 ms run ends.
		anim_scale.setFillAfter(false);
		Animation anim_alpha = new AlphaAnimation(1, 0.3f);
		anim_alpha.setDuration(1000);
		anim_alpha.setFillAfter(false);
		// false means each child animation keeps its own interpolator instead of sharing one.
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(anim_scale);
		set.addAnimation(anim_alpha);
		mImage.startAnimation(set);
	}

	/**
	 * Each call posts just one step, delayed by 1000 ms.
	 */
	private void scheduleCountdown(final int seconds) {
		// next countdown step runs one second later
		TaskScheduler.instance().postDelayed(1, new HiddenImageCountdownTask(this, seconds), 1000L);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Swaps the stub back in on detach, so the view holds no loaded picture after it leaves
		// the window.
		mImage.setImageResourceUri(R.drawable.icon_image_browser_item_stub);
	}

}
