// Stand-in for the native media SDK's GL video view: the surface video view's stand-in under the GL view type; it shows no video and its frame buffer has no native context.
package com.duowan.mobile.mediaproxy.glvideo;

import android.content.Context;
import android.util.AttributeSet;

import com.duowan.mobile.mediaproxy.RenderFrameBuffer;
import com.duowan.mobile.mediaproxy.YVideoView;

public class YGLVideoView extends YVideoView {
	private final RenderFrameBuffer renderFrameBuffer = new RenderFrameBuffer();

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
}
