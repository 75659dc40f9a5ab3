// Stand-in for the zxing Android client's camera manager: there is no camera here, so opening the driver fails and the preview calls do nothing.
package com.duowan.qrcode.zxing.android.camera;

import android.content.Context;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
	private static CameraManager cameraManager;

	private CameraManager(Context context) {
	}

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager(context);
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	public void openDriver(SurfaceHolder holder) throws IOException {
		throw new IOException("camera not available");
	}

	public void closeDriver() {
	}

	public void startPreview() {
	}

	public void stopPreview() {
	}

	public void requestPreviewFrame(Handler handler, int message) {
	}

	public void requestAutoFocus(Handler handler, int message) {
	}
}
