package com.duowan.xgame.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.duowan.xgame.R;

/**
 * Loading row shown after a paged list's data while the next page loads. Hidden, it keeps no
 * height, so the list ends at its last item.
 */
public class EndlessLoadingView extends FrameLayout {

	private View mContent;

	public EndlessLoadingView(Context context) {
		super(context);
		init();
	}

	public EndlessLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_endless_loading, this, true);
		mContent = findViewById(R.id.endless_loading);
	}

	public void show() {
		mContent.setVisibility(View.VISIBLE);
	}

	public void hide() {
		mContent.setVisibility(View.GONE);
	}

	public boolean isShowing() {
		return mContent.getVisibility() == View.VISIBLE;
	}
}
