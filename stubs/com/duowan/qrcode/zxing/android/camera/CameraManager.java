// Stand-in for the zxing Android client's camera manager: there is no camera here. Its preview is a
// picture file, named by the setting "xgame.qrcode.image" (a system property), fed as NV21 preview
// frames; the focus is reported done after the camera's usual interval. Without the picture,
// opening the driver fails as with no camera.
package com.duowan.qrcode.zxing.android.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Arrays;

public final class CameraManager {
	private static final long AUTOFOCUS_INTERVAL_MS = 1500L;

	private static CameraManager cameraManager;

	private byte[] frame;
	private int width;
	private int height;
	private boolean previewing;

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

	public synchronized void openDriver(SurfaceHolder holder) throws IOException {
		String path = System.getProperty("xgame.qrcode.image");
		if (path == null || path.length() == 0) {
			throw new IOException("camera not available");
		}
		Bitmap picture = BitmapFactory.decodeFile(path);
		if (picture == null) {
			throw new IOException("cannot read the picture " + path);
		}
		width = picture.getWidth();
		height = picture.getHeight();
		int[] pixels = new int[width * height];
		picture.getPixels(pixels, 0, width, 0, 0, width, height);
		// NV21: the luminance plane, then the colour plane, left neutral
		frame = new byte[width * height * 3 / 2];
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			frame[i] = (byte) ((299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000);
		}
		Arrays.fill(frame, pixels.length, frame.length, (byte) 128);
	}

	public synchronized void closeDriver() {
		frame = null;
		previewing = false;
	}

	public synchronized void startPreview() {
		previewing = frame != null;
	}

	public synchronized void stopPreview() {
		previewing = false;
	}

	public synchronized void requestPreviewFrame(Handler handler, int message) {
		if (previewing && handler != null) {
			handler.obtainMessage(message, width, height, frame.clone()).sendToTarget();
		}
	}

	public synchronized void requestAutoFocus(Handler handler, int message) {
		if (previewing && handler != null) {
			handler.sendMessageDelayed(handler.obtainMessage(message, Boolean.TRUE), AUTOFOCUS_INTERVAL_MS);
		}
	}
}
