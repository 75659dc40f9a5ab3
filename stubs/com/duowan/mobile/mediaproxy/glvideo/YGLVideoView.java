// Stand-in for the native media SDK's GL video view: a GLSurfaceView without renderer that shows no video; its frame buffer has no native context.
package com.duowan.mobile.mediaproxy.glvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.duowan.mobile.Constant;
import com.duowan.mobile.mediaproxy.PlayNotify;
import com.duowan.mobile.mediaproxy.RenderFrameBuffer;
import com.duowan.mobile.mediaproxy.YSpVideoView;

public class YGLVideoView extends GLSurfaceView implements YSpVideoView {
	private final RenderFrameBuffer renderFrameBuffer = new RenderFrameBuffer();
	private Constant.ScaleMode scaleMode = Constant.ScaleMode.AspectFit;
	private PlayNotify.PlayListner playListener;
	private boolean autoOrientation;

	public YGLVideoView(Context context) {
		super(context);
	}

	public YGLVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RenderFrameBuffer getRenderFrameBuffer() {
		return renderFrameBuffer;
	}

	@Override
	public ViewType getViewType() {
		return ViewType.GLView;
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
