/*
 * Runs a QR-code scan screen. onCreate initializes CameraManager, finds the viewfinder and preview
 * surface, and registers itself as the surface callback. The camera opens and the decode handler
 * is created in surfaceChanged. Both are torn down in surfaceDestroyed, so the camera's lifetime
 * follows the surface. handleDecode hands nonblank decoded text to AppSchemeHandler and shows a
 * failure toast otherwise.
 */
package com.duowan.xgame.ui.qrcode;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.duowan.qrcode.zxing.android.camera.CameraManager;
import com.duowan.qrcode.zxing.android.view.ViewfinderView;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.utils.AppSchemeHandler;
import com.google.zxing.Result;

import unnamed.Logger;
import unnamed.ToastUtils;

public class CaptureActivity extends GActivity implements SurfaceHolder.Callback {

	private CaptureActivityHandler mCaptureActivityHandler;
	private ViewfinderView mViewFinderView;
	private SurfaceView mSurfaceView;
	private AudioManager mAudioManager;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		
		CameraManager.init(getApplication());
		mViewFinderView = (ViewfinderView) findViewById(R.id.ca_viewfinder_view);
		mSurfaceView = (SurfaceView) findViewById(R.id.ca_preview_view);
		
        final SurfaceHolder surfaceHolder = mSurfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Camera preview on older Android versions needs push buffers; newer versions ignore this
        // setting.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}
	
	 public void handleDecode(final Result rawResult, Bitmap barcode) {
		 Logger.info(this, rawResult.toString());
		 String result = rawResult.getText();
		 // trim() also rejects text made only of whitespace.
		 if(result != null && !result.trim().isEmpty()) {
			 AppSchemeHandler.handleScheme(result, this);
		 }else {
			 ToastUtils.showStringResource(R.string.scan_qrcode_failed);
		 }
	 }
	 
	 private void initCamera() {
		 try {
			 CameraManager.get().openDriver(mSurfaceView.getHolder());
			 // surfaceChanged can fire more than once per surface, so the handler is built only
			 // once. The driver is still opened on each call.
			 if (mCaptureActivityHandler == null) {
				 mCaptureActivityHandler = new CaptureActivityHandler(this, null, null);
			 }
		 }catch (Exception e) {
			// Any failure, such as an unavailable camera, is only logged, and no handler exists,
			// so nothing gets decoded.
			Logger.error(this, "init camera failed : " + e);
	    }
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		initCamera();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mCaptureActivityHandler != null) {
			// The handler is stopped before the driver closes so that decoding ends before the
			// camera does. Clearing it lets initCamera build a fresh one.
			mCaptureActivityHandler.quitSynchronously();
			mCaptureActivityHandler = null;
		}
		CameraManager.get().closeDriver();
	}

	
	public ViewfinderView getViewfinderView() {
		return mViewFinderView;
	}

	/**
	 * Returns null before the camera is set up and after the surface is destroyed.
	 */
	public Handler getHandler() {
		return mCaptureActivityHandler;
	}

	public void drawViewfinder() {
		mViewFinderView.drawViewfinder();
	}
}
