// Stand-in for the media SDK's GPU image renderer: there is no GL renderer here, so no preview data is ever produced.
package com.duowan.mobile.gpuimage.adapter;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;

import unnamed.GpuImageFilter;

public class DoublescreenRender {
	private GpuImageFilter filter;

	public DoublescreenRender(Handler callerThreadHandler, Camera camera) {
	}

	public void setParm(GpuImageFilter filter, int mode) {
		this.filter = filter;
	}

	public void setPrevPicSize(int width, int height) {
	}

	public void setOutPicParm(int width, int height, boolean mirror) {
	}

	public void handleSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
	}

	public boolean getPreviewData(byte[] buffer) {
		return false;
	}

	public void release() {
		filter = null;
	}
}
