// Stand-in for the native media SDK's video layout: holds one video view, replaced per stream (type 1, hardware decode: YTXVideoView; otherwise YVideoView).
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class YVideoViewLayout extends FrameLayout {
	private YSpVideoView videoView;

	public YVideoViewLayout(Context context) {
		super(context);
	}

	public YVideoViewLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public YSpVideoView getExistingView() {
		return videoView;
	}

	public YSpVideoView clearAndCreateNewView(int mediaType) {
		removeAllViews();
		videoView = mediaType == 1 ? new YTXVideoView(getContext()) : new YVideoView(getContext());
		addView((View) videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return videoView;
	}
}
