/*
 * A pull-to-refresh header image that shows a static drawable while idle and swaps in a frame
 * animation while a refresh runs. Drawables given to the constructor are used as they are, and any
 * left null fall back to the app's pull-refresh resources.
 */
package com.duowan.xgame.ui.base.listview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.duowan.xgame.R;

import unnamed.BaseModule;
import unnamed.DensityUtil;
import unnamed.RefreshStateListener;

public class PTRDefaultHeader extends ImageView implements RefreshStateListener {
	/**
	 * A 6-unit margin converted by DensityUtil.toPx, computed once from the application context
	 * when the class loads.
	 */
	private static final int MARGIN = DensityUtil.toPx(BaseModule.appContext, 6.0F);
	private Drawable mStaticDrawable;
	private AnimationDrawable mDynamicDrawable;

	public PTRDefaultHeader(Context context) {
		super(context);
		initViews();
	}

	public PTRDefaultHeader(Context context, Drawable staticDrawable, AnimationDrawable dynamicDrawable) {
		super(context);
		mStaticDrawable = staticDrawable;
		mDynamicDrawable = dynamicDrawable;

		initViews();
	}

	private void initViews() {
		if (mStaticDrawable == null) {
			mStaticDrawable = getResources().getDrawable(R.drawable.icon_pull_refresh_1);
		}
		if (mDynamicDrawable == null) {
			// The cast throws if that resource does not inflate to an AnimationDrawable.
			mDynamicDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_pull_refresh);
		}

		setScaleType(ScaleType.CENTER);

		// Full width and content height inside PullToRefreshLayout, with a top margin only.
		PullToRefreshLayout.LayoutParams param = new PullToRefreshLayout.LayoutParams(PullToRefreshLayout.LayoutParams.MATCH_PARENT, PullToRefreshLayout.LayoutParams.WRAP_CONTENT);
		param.topMargin = MARGIN;
		param.bottomMargin = 0;
		setLayoutParams(param);

		setImageDrawable(mStaticDrawable);
	}

	@Override
	public void onRefreshStart() {
		// The animated drawable is put in place before start so that its frames are the ones
		// displayed.
		setImageDrawable(mDynamicDrawable);
		mDynamicDrawable.start();
	}

	@Override
	public void onRefreshComplete() {
		// The animation is stopped before the static image returns, so the next onRefreshStart
		// starts it again.
		mDynamicDrawable.stop();
		setImageDrawable(mStaticDrawable);
	}
}
