/*
 * A loading indicator that inflates dialog_gprogress into itself and runs its image's frame
 * animation only while visible. The animation is started or stopped when the view is attached to a
 * window, and whenever setVisibility receives a value different from the one cached in mVisible.
 */
package com.duowan.xgame.ui.base.listview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

public class ListLoadingView extends RelativeLayout {
	private TextView mProgressText;
	private ImageView mAnimView;

	/**
	 * Caches the last visibility seen by setVisibility; it starts at VISIBLE, so an initial
	 * setVisibility(VISIBLE) does not restart the animation.
	 */
	private int mVisible = VISIBLE;
	
	public ListLoadingView(Context context) {
		super(context);
		initViews();
	}

	public ListLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public ListLoadingView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.dialog_gprogress, this);

		mProgressText = (TextView) findViewById(R.id.dgp_text);
		mAnimView = (ImageView) findViewById(R.id.dgp_progress);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Attaching re-syncs the animation with the current visibility; the cast requires the
		// image's drawable to be an AnimationDrawable.
		if (getVisibility() == VISIBLE) {
			((AnimationDrawable) mAnimView.getDrawable()).start();
		} else {
			((AnimationDrawable) mAnimView.getDrawable()).stop();
		}
	}
	
	public void setProgressText(String text) {
		mProgressText.setText(text);
	}
	
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		
		// Comparing with the cache avoids repeated start or stop calls for an unchanged value.
		if(visibility != mVisible) {
			mVisible = visibility;
			if(visibility != GONE && visibility != INVISIBLE) {
				((AnimationDrawable) mAnimView.getDrawable()).start();
			} else {
				((AnimationDrawable) mAnimView.getDrawable()).stop();
			}
		}
	}
}
