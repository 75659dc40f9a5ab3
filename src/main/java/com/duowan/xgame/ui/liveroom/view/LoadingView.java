/*
 * A full-size loading mask that inflates its layout, then has a LoadingAnimationStarter scheduled
 * on dispatcher queue 1. The task reads the frame animation through getLoadingAnim. release stops
 * that animation, and setText changes the caption when it exists.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.LoadingAnimationStarter;
import unnamed.TaskDispatcher;

public class LoadingView extends RelativeLayout {
	// Accessor used by LoadingAnimationStarter
	public static AnimationDrawable getLoadingAnim(LoadingView view) {
		return view.mLoadingAnim;
	}


	private TextView mText;
	private AnimationDrawable mLoadingAnim;
	
	public LoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LoadingView(Context cxt) {
		super(cxt);
		init();
	}

	public void release() {
		if (mLoadingAnim != null) {
			// The animation is stopped only if initViews found a drawable for it.
			mLoadingAnim.stop();
		}
	}
	
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_live_room_loading, this);
		// initViews must run before scheduling, so the animation is assigned before the starter
		// task reads it.
		initViews();
		TaskDispatcher.getInstance().schedule(1, new LoadingAnimationStarter(this));
	}
	
	private void initViews() {
		mText = (TextView)findViewById(R.id.viewlrl_text);
		// The loading view's background must be an AnimationDrawable, or this cast fails.
		mLoadingAnim = (AnimationDrawable) findViewById(R.id.viewlrl_loading).getBackground();
		setBackgroundResource(R.drawable.background_live_enter_mask);
	}
	
	public void setText(int resId) {
		// If the layout has no text view, the call does nothing.
		if (mText != null) {
			mText.setText(resId);
		}
	}
}
