// Stand-in for the native media SDK's surface video view: a plain SurfaceView that shows no video (no native renderer, context 0).
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.duowan.mobile.Constant;

public class YVideoView extends SurfaceView implements YSpVideoView {
	private Constant.ScaleMode scaleMode = Constant.ScaleMode.AspectFit;
	private PlayNotify.PlayListner playListener;
	private boolean autoOrientation;

	public YVideoView(Context context) {
		super(context);
	}

	public YVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static int LoadTest() {
		return -1;
	}

	public long getViewContext() {
		return 0L;
	}

	@Override
	public ViewType getViewType() {
		return ViewType.SFView;
	}

	@Override
	public boolean setScaleMode(Constant.ScaleMode scaleMode) {
		this.scaleMode = scaleMode;
		return true;
	}

	@Override
	public Constant.ScaleMode getScaleMode() {
		return scaleMode;
	}

	@Override
	public Bitmap getVideoScreenshot() {
		return null;
	}

	@Override
	public void setPlayListner(PlayNotify.PlayListner listener) {
		playListener = listener;
	}

	@Override
	public void linkToStream(long channel, long subCH) {
	}

	@Override
	public void unLinkFromStream(long channel, long subCH) {
	}

	@Override
	public void release() {
		playListener = null;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void enableAutoOrientation(boolean enable) {
		autoOrientation = enable;
	}
}
