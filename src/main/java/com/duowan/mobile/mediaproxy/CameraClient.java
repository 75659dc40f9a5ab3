/*
 * Drives an Android camera so that its NV21 preview frames reach a native encoder context created
 * in the constructor. startCamera opens the chosen camera and builds a VideoPreview. Once that
 * view's surface texture is available, preview runs either straight into the texture with buffered
 * callbacks or through an off-screen GPU render. A Timer-driven PreviewPushTask then copies the
 * newest frame into a queue at the frame rate, and a VideoEncodeRun thread drains that queue into
 * PushData, but frames are queued only while mIsEncoderStarted is set. Frame data is guarded by
 * mBufPushLock, the GPU render by mGpuRenderSwitchLock and camera teardown by mCameraReleasLock.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;

import com.duowan.mobile.gpuimage.adapter.DoublescreenRender;
import com.duowan.mobile.media.utils.CameraSizeUtil;
import com.duowan.mobile.media.utils.MaxFrameRateWhiteList;
import com.duowan.mobile.utils.ByteArrayPool;
import com.duowan.mobile.utils.YLog;
import com.bratevik.outlet.IProtoMgr;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.GpuImageFilter;

public class CameraClient implements Camera.PreviewCallback, TextureView.SurfaceTextureListener{
	
	/**
	 * Default capture size and rate; the working copies below start from these and are overwritten
	 * by startCamera and by the camera open methods.
	 */
	private final int kPreferVideoWidth = 320;
	private final int kPreferVideoHeight = 240;
	private final int kPreferFrameRate = 10;
	
	private Context mContext = null;
	private Handler mCallerThreadHandler = null;
	private long mCameraCtx = 0;
	
	/**
	 * Facing constant that picks which open method runs, whether the display orientation is
	 * mirrored and which rotate angle setRotateAngle chooses.
	 */
	private int mCameraType = Camera.CameraInfo.CAMERA_FACING_FRONT;
	private Camera mCamera = null;
	VideoPreview mPreview = null;
	private boolean mCanTorch = false;
	private boolean mTorchOn = false;
	private boolean mIsEncoderStarted = false;
	
	private int mVideoWidth = kPreferVideoWidth;
	private int mVideoHeight = kPreferVideoHeight;
	private int mFrameRate = kPreferFrameRate;
	/**
	 * Display orientation from setCameraDisplayOrientation; a value of 90 or 270 swaps width and
	 * height in getDstWidth, getDstHeight and the expected-size getters.
	 */
	private int mFrameRotation = 90;
	/**
	 * Rotation handed to PushData on the CPU path, derived by setRotateAngle; it keeps its old
	 * value when mFrameRotation is 0 or 180.
	 */
	private int mRotateAngle = 90;
	
	/**
	 * Newest frame returned by the camera, swapped in onPreviewFrame; mPreviewTs is the tick when
	 * it arrived, and PreviewPushTask compares it to skip a frame it already queued.
	 */
	byte[] mPreviewBuf = null;
	long mPreviewTs = 0;
	final Object mBufPushLock = new Object();
	/**
	 * Queue from the timer task to the encoder thread; a fresh queue is built each time the
	 * pipeline restarts, because the old one may still hold the exit marker.
	 */
	LinkedBlockingQueue<VideoRawFrame> sqframe = null;
	/**
	 * Pool of five buffers, each one NV21 frame of the current output size at 12 bits per pixel;
	 * for 320x240 that is 320*240*12/8 = 115200 bytes.
	 */
	ByteArrayPool framePool = null;
	
	//for gpuimage
	private int mPreviewWitdh;
	/**
	 * Surface size and texture saved by onSurfaceTextureAvailable so that switchRender can build
	 * the GPU render later.
	 */
	private int mSurfaceWidth;
	private int mSurfaceHeight;
	private SurfaceTexture mTextureviewSurfaceTexture; 
	private DoublescreenRender  offRender = null;                  
	private GpuImageFilter  mCurFilter;  
	private boolean mGpuImageRender = false;
	private int mPreviewHeight;
	/**
	 * Encoder output size for the GPU path; the open methods set it equal to the chosen preview
	 * size.
	 */
	private int mVidEncoderWitdh, mPVidEncoderHeight;
	VideoEncodeRun veRun;
	/**
	 * Guards creation, use and release of offRender between the timer thread and the caller.
	 */
	final Object mGpuRenderSwitchLock = new Object();
	/**
	 * Held while the preview is stopped or the camera released, so teardown steps in different
	 * methods do not interleave.
	 */
	final Object mCameraReleasLock = new Object();

	Timer mTim ;
	PreviewPushTask mPreviewPushTask;
	/**
	 * mIsCameraStarted records whether the last open gave a camera; mIsCameraStarting rejects a
	 * second startCamera while one runs.
	 */
	AtomicBoolean mIsCameraStarted = new AtomicBoolean(false);
	AtomicBoolean mIsCameraStarting = new AtomicBoolean(false);
	
	/**
	 * Encoder-thread statistics: frames counted since mLastEncodeFpsTime, and the last computed
	 * rate.
	 */
	long mLastEncodeFpsTime = 0;
	int mEncodeFrameCount = 0;
	float mEncodeFps = 0;
	
	/**
	 * Callbacks for camera and preview state changes; most are posted to the caller's handler, but
	 * onPreviewStopped is called directly from stopCamera.
	 */
	public interface CameraStatusListener {
		public void onOpenCameraFailed();

		public void onPreviewCreated(VideoPreview previewView);

		public void onPreviewStartSuccess();

		public void onPreviewStartFailed();
		
		public void onPreviewStopped();

		public void onVideoRecordStarted();

		public void onVideoRecordStopped();
	}
	
	CameraStatusListener statusListener = null;
	
	/**
	 * Creates the native context from the CPU count; PushData uses that handle and release frees
	 * it, so release must be called once the client is done.
	 */
	public CameraClient(Context context, Handler callerThreadHandler, boolean gpuRender) {
		mGpuImageRender = gpuRender; 
		mContext = context;
		mCallerThreadHandler = callerThreadHandler;
		int numCPU = Runtime.getRuntime().availableProcessors();
		YLog.debug(this, "CPU number %d", numCPU);
		
		mCameraCtx = Initialize(numCPU);
		YLog.debug(this, "YCamera created, context %d.", mCameraCtx);
	}
	/**
	 * Acts only when the mode really changes. It stops the preview, cancels the timer and tells
	 * the encoder thread to exit. It then resizes framePool for the new output and either builds
	 * the GPU render or reattaches the camera straight to the view texture. Finally it starts a
	 * new queue, encoder thread and timer.
	 */
	public void switchRender(boolean gpuRender){
		//gpuRender 渲染方式不能切换, 除非不同                      
		if(mGpuImageRender != gpuRender ){ 
			mGpuImageRender = gpuRender;   
			
			if(mGpuImageRender){
				// GPU mode queues frames at the encoder output size, so the pool is sized from
				// that.
				framePool = new ByteArrayPool(5, mVidEncoderWitdh * mPVidEncoderHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8);
				synchronized (mCameraReleasLock) {
					if(mCamera!=null){
						mCamera.stopPreview();
						try {
							// The preview leaves the view's texture before the GPU render is built
							// on the same camera.
							mCamera.setPreviewTexture(null);
						} catch (IOException e) {
							e.printStackTrace();
						}
					} 
					{
						if(mTim != null){
							mTim.cancel();
							mPreviewPushTask.cancel();
							mTim = null;
						} 
						if (veRun != null) {
							veRun.pushExitMsg();
						}
					}
					
					synchronized (mGpuRenderSwitchLock) {
						// A render is created only if none exists. It uses the texture and size
						// stored by onSurfaceTextureAvailable, so it depends on that callback
						// having run first.
						if (offRender == null) {
							offRender = new DoublescreenRender(mCallerThreadHandler,mCamera);
							
							offRender.setParm(mCurFilter, 0);  
							offRender.setPrevPicSize(mPreviewWitdh, mPreviewHeight);
							offRender.setOutPicParm(mVidEncoderWitdh,
									mPVidEncoderHeight,
									mCameraType == Camera.CameraInfo.CAMERA_FACING_FRONT);
							offRender.handleSurfaceTextureAvailable(
									mTextureviewSurfaceTexture, mSurfaceWidth, mSurfaceHeight);
						}					
					}
				}
			} else{//gpuRender false
				// CPU mode copies raw camera frames, so the pool is sized from the preview size.
				framePool = new ByteArrayPool(5, mVideoWidth * mVideoHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8);
				synchronized (mCameraReleasLock) {
					if (mCamera != null) {
						mCamera.stopPreview();
						try {
							mCamera.setPreviewTexture(null);
						} catch (IOException e) {
							e.printStackTrace();
						}
						{
							if (mTim != null) {
								mTim.cancel();
								mPreviewPushTask.cancel();
								mTim = null;
							}
							if (veRun != null) {
								veRun.pushExitMsg();
							}
						}

						synchronized (mGpuRenderSwitchLock) {
							// release offrender      
							if (offRender != null) {
								offRender.release();
								offRender = null;
							}
						}
						
						// The camera is reattached to the view texture and the buffered callback
						// registered again with a fresh buffer; without that buffer onPreviewFrame
						// would get no frames.
						try {
							mCamera.setPreviewTexture(mTextureviewSurfaceTexture);
						} catch (IOException e) {
							e.printStackTrace();
						}
						mCamera.startPreview();
						mCamera.setPreviewCallbackWithBuffer(this);
						mCamera.addCallbackBuffer(
							new byte[mVideoHeight * mVideoWidth * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8]);
					}
				}
			}
			// The old encoder thread was told to exit, so a new queue and thread are needed. The
			// period is 1000/mFrameRate truncated to whole ms, e.g. 15 fps gives 66 ms.
			sqframe = new LinkedBlockingQueue<VideoRawFrame>();
			veRun = new VideoEncodeRun(sqframe, mRotateAngle);
			Thread th = new Thread(veRun);
			mTim = new Timer();
			mPreviewPushTask = new PreviewPushTask();
			mTim.schedule(mPreviewPushTask, 0, (long) (1000.0 / mFrameRate));
			th.start();
		} 
	}
	
	/**
	 * TextureView calls this once the surface is ready. It sizes the preview, fixes the rotate
	 * angle, then starts preview in the current mode and starts the push timer and encoder thread.
	 * Success or any exception is reported through a posted listener callback.
	 */
	public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int surfaceWidth, int surfaceHeight) {  
		mPreview.setSurfaceSize(surfaceWidth, surfaceHeight);
		mPreview.setPicSize(getDstWidth(), getDstHeight());
		mPreview.adjustScale();
		try {
			// Must come before the VideoEncodeRun is built, because the angle is copied into it at
			// construction.
			setRotateAngle();
			sqframe = new LinkedBlockingQueue<VideoRawFrame>();
			veRun = new VideoEncodeRun(sqframe, mRotateAngle);
			Thread th = new Thread(veRun);
 
			mTextureviewSurfaceTexture = surfaceTexture;
			mSurfaceWidth = surfaceWidth;
			mSurfaceHeight = surfaceHeight;
			
			// CPU path: the camera draws into the view's texture. This one callback buffer plus
			// mPreviewBuf, allocated in onPreviewFrame, gives two buffers that take turns.
			if(!mGpuImageRender ){ 
				mCamera.setPreviewTexture(surfaceTexture); 
				mCamera.startPreview();
				mCamera.setPreviewCallbackWithBuffer(this);
				mCamera.addCallbackBuffer(new byte[mVideoHeight * mVideoWidth
						* ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8]);
			} else {
				synchronized (mGpuRenderSwitchLock) {
					if (offRender == null) {
						offRender = new DoublescreenRender(
								mCallerThreadHandler, mCamera);
						offRender.setParm(mCurFilter, 0);
						offRender.setPrevPicSize(mPreviewWitdh, mPreviewHeight);
						offRender
								.setOutPicParm(
										mVidEncoderWitdh, mPVidEncoderHeight,
										mCameraType == Camera.CameraInfo.CAMERA_FACING_FRONT);
						offRender.handleSurfaceTextureAvailable(surfaceTexture,
								surfaceWidth, surfaceHeight);
					}
				}
			}
			mTim = new Timer();
			mPreviewPushTask = new PreviewPushTask();
			// Starts at once and then repeats every period; each tick may queue at most one frame.
			mTim.schedule(mPreviewPushTask, 0, (long) (1000.0 / mFrameRate));        
			th.start();
			
			mCallerThreadHandler.post(new Runnable() {
				@Override
				public void run() {
					if (statusListener != null) {
						statusListener.onPreviewStartSuccess();
					}
				}
			});
		} catch (Exception ex)
		{
			YLog.error(this, ex.getMessage());
			mCallerThreadHandler.post(new Runnable() {
				@Override
				public void run() {
					if (statusListener != null) {
						statusListener.onPreviewStartFailed();
					}
				}
			});
		}
	}
	
	public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {   
		mPreview.adjustScale();
	} 

	/**
	 * Stops callbacks, preview, timer and encoder, and releases the GPU render in GPU mode.
	 * Returning true lets the TextureView release the SurfaceTexture itself.
	 */
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {    
		synchronized (mCameraReleasLock) {
			if (mCamera != null) {
				mCamera.setPreviewCallback(null);
				mCamera.stopPreview();
				{
					if (mTim != null) {
						mTim.cancel();
						mPreviewPushTask.cancel();
						mTim = null;
					}
					if (veRun != null) {
						veRun.pushExitMsg();
					}
				}
			}
		}

		synchronized (mGpuRenderSwitchLock) {
			if (mGpuImageRender) {
				if (offRender != null) {
					offRender.release();
					offRender = null;
					
				}
			}
		}

		// Cleared so switchRender no longer hands the destroyed texture to a new render.
		mTextureviewSurfaceTexture = null;
		return true;
	}

	public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) { 
	}

	
	/**
	 * After this the native context is gone, so no further frames may be pushed.
	 */
	public void release() {
		Uninitialize(mCameraCtx);
		YLog.debug(this, "YCamera released.");
	}
	
	public void setStatusListener(CameraStatusListener listener)
	{
		this.statusListener = listener;
	}

	/**
	 * Width after rotation; e.g. a 320x240 capture at rotation 90 gives 240 wide and 320 tall.
	 */
	public int getDstWidth() {
		return mFrameRotation == 90
				|| mFrameRotation == 270 ? mVideoHeight : mVideoWidth;
	}

	public int getDstHeight() {
		return mFrameRotation == 90
				|| mFrameRotation == 270 ? mVideoWidth : mVideoHeight;
	}

	/**
	 * Called for each filled buffer. It ignores null data and frames from a camera that is no
	 * longer current. It hands the previously held buffer back to the camera and keeps the new one
	 * as the newest frame.
	 */
	public void onPreviewFrame(byte[] data, Camera camera) {
		if (data == null) {
			return;
		}
		
		if (camera != mCamera) {
			return;
		}
		
		// The swap and timestamp happen under the same lock the push task holds while copying
		// mPreviewBuf, so a copy never overlaps a swap.
		synchronized (mBufPushLock) {
			if (mPreviewBuf == null) {
				// The first frame after a start gets a second buffer of the current size, so the
				// camera always has one to fill.
				mPreviewBuf = new byte[mVideoHeight * mVideoWidth
						* ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
			}
			camera.addCallbackBuffer(mPreviewBuf);
			mPreviewBuf = data;
			mPreviewTs = ChannelSession.getTickCountLong();
		}
	}

	
	/**
	 * Works out the preview rotation from the sensor mounting and the screen rotation. For
	 * example, a front sensor at 270 with the screen at 0 gives (270+0)%360=270, then
	 * (360-270)%360=90. A back sensor at 90 with the screen at 90 gives (90-90+360)%360=0.
	 */
	public void setCameraDisplayOrientation(int cameraType, Camera camera) {
	     int result;
	     int degrees = 0;
	     android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
	     // Takes the first camera with the requested facing; degrees stays 0 if none matches.
	     for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
	    	 Camera.getCameraInfo(i, info);
	    	 if (info.facing == cameraType) {
	    		 degrees = info.orientation;
	    		 break;
	    	 }
	     }
	     
	     int rotation = ((WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
	     switch (rotation) {
	         case Surface.ROTATION_0: rotation = 0; break;
	         case Surface.ROTATION_90: rotation = 90; break;
	         case Surface.ROTATION_180: rotation = 180; break;
	         case Surface.ROTATION_270: rotation = 270; break;
	         default: rotation = 0; break;
	     }
	     
	     if (cameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) {
	         result = (degrees + rotation) % 360;
	         result = (360 - result) % 360;  // compensate the mirror
	     } else{
	         result = (degrees - rotation + 360) % 360;
	     }
	     
	     // Stored for the size getters and setRotateAngle before it is applied to the camera.
	     mFrameRotation = result;
	     YLog.info(this, "camera type: %d orientation: %d, ui degrees: %d", cameraType, degrees, rotation);
	     camera.setDisplayOrientation(result);
	}

	public boolean isTorchOn() {
		return mTorchOn;
	}

	public boolean isCameraStarted() {
		return mIsCameraStarted.get();
	}

	/**
	 * Records the requested format, stops any running timer and encoder thread, then opens the
	 * camera. The open may replace the width and height with a supported size. It then sizes
	 * framePool, creates the VideoPreview and posts it to the listener. Preview itself begins
	 * later in onSurfaceTextureAvailable.
	 */
	private void startCamera(int cameraType, int videoWidth, int videoHeight, int framerate) {
		// This rejects a second start while one is in progress. The finally block clears the
		// flag on every exit of an accepted start, including early returns.
		if (mIsCameraStarting.getAndSet(true))  return;
		try
		{
			
			mCameraType = cameraType;
			mVideoWidth = videoWidth;
			mVideoHeight = videoHeight;
			// The encoder size starts as the request; a successful open overwrites it with the
			// real preview size.
			mVidEncoderWitdh = mVideoWidth;
			mPVidEncoderHeight = mVideoHeight;
			mFrameRate = framerate;
			YLog.info(this, "Start camera, type %d width %d height %d framerate %d, rotation %d", mCameraType, mVideoWidth, mVideoHeight, mFrameRate, mFrameRotation);

			if (mCamera != null) {
				mCamera.setPreviewCallback(null);
			}
			{
				if (mTim != null) {
					mTim.cancel();
					mPreviewPushTask.cancel();
					mTim = null;
				} 
				if (veRun != null) {
					veRun.pushExitMsg();
				}
			}

			if (mCameraType == Camera.CameraInfo.CAMERA_FACING_BACK) {
				openRearCamera();
			} else {
				openFrontCamera();
			}
			mIsCameraStarted.set(mCamera != null);
			if (mCamera == null) {
				YLog.error(this, "Camera create failed!");
				return;
			}

			// Dropping the old frame lets onPreviewFrame allocate one at the new size; otherwise
			// the push task would drop frames whose length differs from the pool.
			mPreviewBuf = null;
			if (mGpuImageRender) {
				framePool = new ByteArrayPool(5,
						mVidEncoderWitdh * mPVidEncoderHeight
								* ImageFormat.getBitsPerPixel(ImageFormat.NV21)
								/ 8);
			} else {
				framePool = new ByteArrayPool(5, mVideoHeight * mVideoWidth
						* ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8);
			}

			mPreview = new VideoPreview(mContext);
			// The preview gets both the rotated camera size and the rotated encoder size.
			mPreview.setRealPicSize(new CameraSizeUtil.ImageSize(getDstWidth(),
					getDstHeight()), new CameraSizeUtil.ImageSize(getExpectedWidth(),
					getExpectedHeight()));
			mPreview.setSurfaceTextureListener(this);

			mCallerThreadHandler.post(new Runnable() {
				@Override
				public void run() {
					if (statusListener != null) {
						statusListener.onPreviewCreated(mPreview);
					}
				}
			});
		}finally
		{
			mIsCameraStarting.set(false);
		}
	}
	
	/**
	 * Does nothing without an open camera. Otherwise it releases the GPU render, stops preview and
	 * callbacks, releases the camera, stops timer and encoder, and reports onPreviewStopped on the
	 * calling thread.
	 */
	private void stopCamera() {
		if (mCamera != null) {
			
			synchronized (mGpuRenderSwitchLock) {
				if (mGpuImageRender) {
					if (offRender != null) {
						offRender.release();
						offRender = null;
					}
				}
			}
			
			YLog.debug(this, "Stop camera");
			// reconnect is only tried above API level 8, and a failure is only logged.
			if(Build.VERSION.SDK_INT > 8)
	        {	
	            try
	            {
	                mCamera.reconnect();
	            }
	            catch (IOException e)
	            {
	            	YLog.error(this, e.getMessage());
	            }
	        }
			
			synchronized (mCameraReleasLock) {
				mCamera.stopPreview();  
				mCamera.setPreviewCallback(null);
				
				{
					mCamera.release();
					mCamera = null;
					
					if (mTim != null) {
						mTim.cancel();
						mPreviewPushTask.cancel();
						mTim = null;
					} 
					if (veRun != null) {
						veRun.pushExitMsg();
					}
				}
			}
			mIsCameraStarted.set(false);
			if(statusListener != null)
			{
				statusListener.onPreviewStopped();
			}
		}
	}
	
	/**
	 * Only sets the flag; the push task starts queuing frames on its next tick. The listener is
	 * notified only when a camera is open.
	 */
	private void startVideoEncoder() {

		mIsEncoderStarted = true;		
		if (mCamera != null) {
			mCallerThreadHandler.post(new Runnable() {
				@Override
				public void run() {
					if (statusListener != null) {
						statusListener.onVideoRecordStarted();
					}
				}
			});	
		}		

	}
 
	/**
	 * Clearing the flag stops the push task queuing; it notifies only if encoding was on.
	 */
	private void stopVideoEncoder() {

		if (mIsEncoderStarted) {
			mIsEncoderStarted = false;
			mCallerThreadHandler.post(new Runnable() {
				@Override
				public void run() {
					if (statusListener != null) {
						statusListener.onVideoRecordStopped();
					}
				}
			});
		}

	}

	/**
	 * Reads the mode from the camera rather than mTorchOn; false when torch is unsupported or no
	 * camera is open.
	 */
	public boolean getTorch() {
		if(mCanTorch && mCamera != null)
		{
			boolean on = Camera.Parameters.FLASH_MODE_TORCH.equalsIgnoreCase(mCamera.getParameters().getFlashMode());
			return on;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Returns true only when the flash mode was applied; mTorchOn follows the last applied value.
	 */
	public boolean setTorch(boolean on) {
		boolean result = false;
		if(mCanTorch && mCamera != null) {
			Camera.Parameters param = mCamera.getParameters();
			param.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
			mCamera.setParameters(param);
			mTorchOn = on;
			result = true;
		}
		return result;
	}
	
	/**
	 * The filter is stored even in CPU mode so that a render created later by switchRender or
	 * onSurfaceTextureAvailable picks it up.
	 */
	public void setGPUImageFilter(GpuImageFilter curfilter){
		mCurFilter = curfilter;
		if (mGpuImageRender) { 
			synchronized (mGpuRenderSwitchLock) {
				if (offRender != null) {
					offRender.setParm(mCurFilter, 0); 
				}
			}
		}
	}
	
	
	/**
	 * Releases any current camera, opens the default camera and sets size, fps range, NV21 format,
	 * continuous video focus and stabilization when supported. The loop runs at most twice. A
	 * whitelisted device first tries a fixed top fps; on failure it retries with the full range,
	 * and a second failure posts onOpenCameraFailed.
	 */
	private void openRearCamera(){

	    if(mCamera != null)
	    {
	        if(Build.VERSION.SDK_INT > 8)
	        {	
	            try
	            {
	                mCamera.reconnect();
	            }
	            catch (Exception e)
	            {
	            	 YLog.error(this, e.getMessage());
	            }
	        }
	        mCamera.release();
	        mCamera = null;
	    }
	    
	    // Index into the chosen range used as its minimum. For a range {15000, 30000}, 1 sets
	    // 30000..30000 and 0 sets 15000..30000 (fps times 1000).
	    int startFpsRangeIndex = 0;
	    if (MaxFrameRateWhiteList.isBackCameraForceMaxFrameRateSupported()) {
	    	startFpsRangeIndex = 1;
	    }
	    
	    for (;;) 
	    {
	    	try 
	        {
	    		mCamera = Camera.open();

				Camera.Parameters params = mCamera.getParameters();
				mCanTorch = supportTorch(params);

				// The supported size replaces the request, and every width and height field
				// follows it, so later buffers and the pool match the real frames.
				Camera.Size size = selectPreferredSize(params, mVideoWidth, mVideoHeight);
				mVideoWidth = size.width;
				mVideoHeight = size.height;
		        mPreviewWitdh = size.width;
		        mPreviewHeight = size.height;
		        mVidEncoderWitdh = mPreviewWitdh;
		        mPVidEncoderHeight = mPreviewHeight;    
		        
				params.setPreviewSize(size.width, size.height);
				
				int fpsRange[] = getMaxFrameRateRange(params);
				if (fpsRange != null)
					params.setPreviewFpsRange(fpsRange[startFpsRangeIndex], fpsRange[1]);
				
				params.setPreviewFormat(ImageFormat.NV21);
				List<String> focusModes = params.getSupportedFocusModes();
				if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
				}
				
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
					if (params.isVideoStabilizationSupported()) {
						params.setVideoStabilization(true);
					}
				}
				
				mCamera.setParameters(params);

				// Needs the open camera and sets mFrameRotation, which startCamera then uses for
				// the preview sizes.
				setCameraDisplayOrientation(mCameraType, mCamera);
				YLog.info(this, "open back camera, width: " + mVideoWidth + ", height: " + mVideoHeight + ", framerate: " + mFrameRate);
				
		    	break;
	        }
	        catch (Exception e) 
	        {  
	        	YLog.error(this, e.getMessage());
	            if (mCamera != null)
	            {
	                if(Build.VERSION.SDK_INT > 8)
	                {	
	                    try
	                    {
	                        mCamera.reconnect();
	                    }
	                    catch (Exception ex)
	                    {
	                    	YLog.error(this, ex.getMessage());
	                    }
	                }	            	
	                mCamera.release();
	                mCamera = null;
	            }
	            
	    	    // The first failure with the fixed top fps only drops to the full range and loops;
	    	    // any other failure gives up.
	    	    if (startFpsRangeIndex == 1) {
			    	startFpsRangeIndex = 0;
	    			YLog.info(this, "cannot use max preview fps");
	    	    } else {
	    	    	mCallerThreadHandler.post(new Runnable() {
						public void run() {
							if(statusListener != null)statusListener.onOpenCameraFailed();
						}
					});	
	    			break;
	    	    }
	        }
	    }
	}
 
	/**
	 * Same setup and retry as openRearCamera, but it finds the camera to open by reflection: the
	 * first camera whose facing field reads 1, the front-facing value. Lookup failures return
	 * early after logging.
	 */
	private void openFrontCamera(){
	       
	    if(mCamera != null)
	    {
	        if(Build.VERSION.SDK_INT > 8)
	        {
	            try
	            {
	                mCamera.reconnect();
	            }
	            catch (Exception e)
	            {
	            	YLog.error(this, e.getMessage());
	            }
	        }		
	        mCamera.release();
	        mCamera = null;
	    }	    

	    // Treated as present only when two or more cameras are reported.
	    if (hasFrontCamera()) {
	    	int startFpsRangeIndex = 0;
		    if (MaxFrameRateWhiteList.isFrontCameraForceMaxFrameRateSupported()) {
		    	startFpsRangeIndex = 1;
		    }
		    
		    for (;;) {
		    	try {
		    	    Class<?> c = Class.forName("android.hardware.Camera");
		    	    if(c==null)
		    	    {
		    	        YLog.error(this, "Open front camera failed, camera class is not found!");
		    	        return;
		    	    }
		    	    Class<?> ci = Class.forName("android.hardware.Camera$CameraInfo");
		    	    
		    	    if(ci==null)
		    	    {
		    	        YLog.error(this, "Open front camera failed, camera info class is not found!");
		    	        return;
		    	    }
		    	    Method method = c.getMethod("getCameraInfo", new Class[]{int.class, ci});
		    	    if(method == null)
		    	    {
		    	        YLog.error(this, "Open front camera failed, getCameraInfo method is not found!");
		    	        return;
		    	    }
		    	    Object cameraInfo = ci.newInstance();
		    	    
		    	    Field f = cameraInfo.getClass().getField("facing");
		    	    int camIndex = -1;
		    	    int ncam = getCameraCount();
		    	    for(int i = 0; i < ncam; i++)
		    	    {
		    	        // getCameraInfo fills the one reused info object for camera i, and its
		    	        // facing field is read back.
		    	        method.invoke(null, new Object[]{Integer.valueOf(i), cameraInfo});
		    	        if(f.getInt(cameraInfo) == 1)
		    	        {
		    	            camIndex = i;
		    	            break;
		    	        }
		    	    }
		    	    
		    	    if(camIndex == -1)
		    	    {
		    	        YLog.error(this, "Front camera is not found!");
		    	        return;
		    	    }
		    	    Method method1 = c.getMethod("open", new Class[] {
		    	        Integer.TYPE
		    	    });
		    	    if(method1 == null)
		    	    {
		    	        YLog.error(this, "Open front camera failed, open method is not found!");
		    	        return;
		    	    }
		    	    Object aobj[] = new Object[1];
		    	    aobj[0] = Integer.valueOf(camIndex);
		    	    // Opens the front camera by index through Camera.open(int).
		    	    mCamera = (Camera)method1.invoke(null, aobj);
		    	    
					Camera.Parameters params = mCamera.getParameters();
					mCanTorch = supportTorch(params);
					
					Camera.Size size = selectPreferredSize(params, mVideoWidth, mVideoHeight);
					mVideoWidth = size.width;
					mVideoHeight = size.height;
			        mPreviewWitdh = size.width;
			        mPreviewHeight = size.height;
			        mVidEncoderWitdh = mPreviewWitdh;
			        mPVidEncoderHeight = mPreviewHeight;    
			        
					params.setPreviewSize(size.width, size.height);
					
					int fpsRange[] = getMaxFrameRateRange(params);
					if (fpsRange != null)
						params.setPreviewFpsRange(fpsRange[startFpsRangeIndex], fpsRange[1]);
					
					params.setPreviewFormat(ImageFormat.NV21);
					List<String> focusModes = params.getSupportedFocusModes();
					if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
						params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
					}
					
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
						if (params.isVideoStabilizationSupported()) {
							params.setVideoStabilization(true);
						}
					}
					
					mCamera.setParameters(params);    	    
					setCameraDisplayOrientation(mCameraType, mCamera);
					YLog.info(this, "open front camera, width: " + mVideoWidth + ", height: " + mVideoHeight + ", framerate: " + mFrameRate);		
					return;
		    	} catch (Exception ex) {
		    		YLog.error(this, ex.getMessage());
		            if (mCamera != null)
		            {
		                if(Build.VERSION.SDK_INT > 8)
		                {	
		                    try
		                    {
		                        mCamera.reconnect();
		                    }
		                    catch (Exception e)
		                    {
		                    	YLog.error(this, e.getMessage());
		                    }
		                }		            	
		                mCamera.release();
		                mCamera = null;
		            }
		            
		    	    // As in the rear path, only a failure with the fixed top fps is retried.
		    	    if (startFpsRangeIndex == 1) {
				    	startFpsRangeIndex = 0;
		    			YLog.info(this, "cannot use max preview fps");
		    	    } else {
		    	    	mCallerThreadHandler.post(new Runnable()    	    	        
				        {
				        	public void run()
				        	{
				                if(statusListener != null)statusListener.onOpenCameraFailed();
				        	}
				            
				        });	
		    			break;
		    	    }
				}
		    }
	    }
	    else
	    {
	    	YLog.error(this, "Open front camera failed, camera is not found!");
	    	mCallerThreadHandler.post(new Runnable()    	    	        
	        {
	        	public void run()
	        	{
	                if(statusListener != null)statusListener.onOpenCameraFailed();
	        	}	            
	        });
	    }
	}
	
	/**
	 * The zoom getters return 0 or false when no camera is open.
	 */
	public int getZoom() {
		return mCamera == null ? 0 : mCamera.getParameters().getZoom();
	}
	
	public int getMaxZoom() {
		return mCamera == null ? 0 : mCamera.getParameters().getMaxZoom();
	}
	
	public boolean isZoomSupported() {
		return mCamera == null ? false : mCamera.getParameters().isZoomSupported();
	}
	
	/**
	 * Any failure, such as an out-of-range value rejected by setParameters, is logged, not thrown.
	 */
	public void setZoom(int value) {
		if (mCamera != null) {
			try {
				Camera.Parameters param = mCamera.getParameters();
				param.setZoom(value);
				mCamera.setParameters(param);
			} catch (Throwable e) {
				YLog.error(this, e);
			}
		}
	}
	
	/**
	 * Picks a preview size in three passes: an exact match, then the nearest size at least as
	 * large, then the nearest size of any kind. For a 320x240 request with 352x288, 640x480 and
	 * 176x144, pass two gives distances 80 and 560 and picks 352x288. It returns null only when
	 * the list is empty.
	 */
	static public Camera.Size selectPreferredSize(Camera.Parameters params, int videoWidth, int videoHeight) {
		
		Camera.Size selected = null;

		List<Camera.Size> list = params.getSupportedPreviewSizes();

		for (Camera.Size size : list) {
			YLog.info("CameraClient", "camera preview size: " +  size.width + "x" + size.height);
		}
		
		// exact match first
		Iterator<Camera.Size> iter = list.iterator();
		while (iter.hasNext()) {
			Camera.Size item = iter.next();
			if (item.width == videoWidth && item.height == videoHeight) {
				selected = item;
				break;				
			}
		}
		
		// then the closest size that is not smaller than requested
		if (selected == null) {
			int mindist1 = Integer.MAX_VALUE;
			for (Camera.Size item : list) {
				if (item.width >= videoWidth && item.height >= videoHeight) {
					int distance = item.width - videoWidth + item.height - videoHeight;
					if (distance < mindist1) {
						selected = item;
						mindist1 = distance;
					}
				}
			}
		}
		
		// otherwise the closest size of any kind
		if (selected == null) {
			int mindist2 = Integer.MAX_VALUE;
			for (Camera.Size item : list) {
				int distance = Math.abs(item.width - videoWidth) + Math.abs(item.height - videoHeight);
				if (distance < mindist2) {
					selected = item;
					mindist2 = distance;
				}
			}
		}
	
		return selected;
	}

	/**
	 * Sorts the supported rates high to low (in place) and stops at the first below 10. It then
	 * picks the rate with the smallest excess over 10, so [30, 24, 15, 10, 7] gives distances 20,
	 * 14, 5, 0 and returns 10. If every rate is below 10, index 0, the highest, is returned.
	 */
	private int selectPreferredFrameRate(Camera.Parameters params) {

		List<Integer> list = params.getSupportedPreviewFrameRates();
		Collections.sort(list, new Comparator<Integer>() {
			public int compare(Integer one, Integer another) {
				return one < another ? 1 : one > another ? -1 : 0;
			}

		});

		int mindist = Integer.MAX_VALUE, minindex = 0;
		
		int index = 0;
		for (int framerate : list) {
			if (framerate < 10) {
				break;
			}

			int mindist2 = framerate - kPreferFrameRate;
			if (mindist2 < mindist) {
				minindex = index;
				mindist = mindist2;
			}
			++index;
		}

		return list.get(minindex).intValue();
	}
	
	/**
	 * True when any supported flash mode string contains the torch mode; false when the list is
	 * null.
	 */
	private boolean supportTorch(Camera.Parameters params) {
		boolean result = false;
		List<String> modes = params.getSupportedFlashModes();
		if (modes != null) {
			int count  = modes.size();
			for (int i = 0; i < count; ++i) {
				if (modes.get(i).contains(Camera.Parameters.FLASH_MODE_TORCH)) {
					result = true;
					break;
				}
			}
		}
		return result;
	}
	
    /**
     * Returns 0 when the reflective lookup or call throws.
     */
    private int getCameraCount()
    {
        int count = 0;
        try
        {
            Class<?> c = Class.forName("android.hardware.Camera");
            Method method = c.getMethod("getNumberOfCameras", new Class[0]);
            if(method != null)
                count = ((Integer)method.invoke(null, new Object[0])).intValue();
            else
                count = 0;
        }
        catch (Exception ex)
        {
        	YLog.error(this, ex.getMessage());
        	count = 0;
        }

        return count;
    }
    
	/**
	 * Picks the range with the highest maximum, and among equal maximums the highest minimum.
	 * {7000,30000}, {15000,30000}, {15000,24000} yields {15000,30000}. It returns null for an
	 * empty list.
	 */
	private static int[] getMaxFrameRateRange(Camera.Parameters p) 
	{
		int[] max = null;
		List< int[] > supportedFpsRanges = p.getSupportedPreviewFpsRange();
		
		for (int[] range : supportedFpsRanges) {
			if (max == null) {
				max = range;
			} else if (range[1] > max[1]) {
				max = range;
			} else if (range[1] == max[1]) {
				// for equal maximum fps, choose the range with the highest minimum
				if (range[0] > max[0]) {
					max = range;
				}
			}
		}	
		return max;
	}
    
	
	/**
	 * Rotation for the CPU encode path: at 90, front gives 270 and back 90; at 270, front gives 90
	 * and back 270. Rotations 0 and 180 leave the previous angle.
	 */
	private void setRotateAngle()
	{
        if (mFrameRotation == 90 || mFrameRotation == 270)    
        {
			if (mFrameRotation == 90) {
				if (mCameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					mRotateAngle = 270;
				} else {
					mRotateAngle = 90;
				}
			} else {
				if (mCameraType == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					mRotateAngle = 90;
				} else {
					mRotateAngle = 270;
				}
			}
        }
	}

	private boolean hasFrontCamera(){
		return (getCameraCount()>=2);
	}
	
	/**
	 * Encoder size after rotation, swapped like getDstWidth.
	 */
	private int getExpectedWidth() {
		return mFrameRotation == 90
				|| mFrameRotation == 270 ? mPVidEncoderHeight : mVidEncoderWitdh;
	}

	private int getExpectedHeight() {
		return mFrameRotation == 90
				|| mFrameRotation == 270 ? mVidEncoderWitdh : mPVidEncoderHeight;
	}
	
	/**
	 * Native encoder bridge; PushData is treated as failed when it returns nonzero.
	 */
	private native long Initialize(int cpuNumber);
	
	private native int PushData(long ctx, byte[] data, int size, long timestamp, int width, int height, int rotation, boolean useHWRate);
	
	private native int Uninitialize(long ctx);
	
	/**
	 * One queued frame and its tick timestamp; a frame with null data is the exit marker for
	 * VideoEncodeRun.
	 */
	static class VideoRawFrame {
		public byte data[];
		public long pts;
	}

	/**
	 * Runs on the timer thread. While encoding, each tick copies one frame into a pooled buffer
	 * and queues it. The CPU path copies mPreviewBuf only when its timestamp is new. The GPU path
	 * reads from offRender and stamps the frame at read time. Every early exit returns the
	 * borrowed buffer to the pool.
	 */
	class PreviewPushTask extends TimerTask {
		long prevPts = 0;

		public void run() {
			if (mIsEncoderStarted
					&& (mGpuImageRender || (mPreviewBuf != null && prevPts != mPreviewTs))) {
				VideoRawFrame frameRaw = new VideoRawFrame();

				byte preBuf[] = framePool.BorrowByteArray();
				if (preBuf == null) {
					YLog.error(CameraClient.this, "Can't BorrowByteArray");
					return;
				}
				if (!mGpuImageRender) {
					prevPts = mPreviewTs;
					frameRaw.pts = mPreviewTs;
					synchronized (mBufPushLock) {
						// The lengths differ when the pool was sized for one resolution and the
						// held frame has another; that frame is dropped.
						if (preBuf.length != mPreviewBuf.length) {
							framePool.ReturnByteArray(preBuf);
							return;
						}

						System.arraycopy(mPreviewBuf, 0, preBuf, 0,
								mPreviewBuf.length);
					}
				} else {
					boolean b;
					synchronized (mGpuRenderSwitchLock) {
						if (offRender == null) {
							framePool.ReturnByteArray(preBuf);
							return;
						}
						// GPU frames take their timestamp per tick, not per camera frame.
						mPreviewTs = ChannelSession.getTickCountLong();
						b = offRender.getPreviewData(preBuf);
					}
					if (!b) {
						framePool.ReturnByteArray(preBuf);
						return;
					}
					frameRaw.pts = mPreviewTs;
				}

				frameRaw.data = preBuf;
				try {
					sqframe.put(frameRaw);
				} catch (Throwable e) {
					YLog.error(CameraClient.this, e);
					// A frame that cannot be queued gives its buffer back so the five-buffer pool
					// does not drain.
					framePool.ReturnByteArray(preBuf);
				}
			}
		}

	};

	/**
	 * Encoder thread body: it blocks on the queue and sends each frame to PushData. It quits on
	 * the exit flag or on a frame with null data.
	 */
	class VideoEncodeRun implements Runnable {
		boolean isExit = false;
		int rotateAngle;

		public VideoEncodeRun(LinkedBlockingQueue<VideoRawFrame> pqframe,
				int angle) {
			qframe = pqframe;
			rotateAngle = angle;
		}

		/**
		 * Setting the flag alone would not wake a thread blocked in take, so a marker frame is
		 * queued as well.
		 */
		public void pushExitMsg() {
			isExit = true;

			VideoRawFrame frameRaw = new VideoRawFrame();
			frameRaw.data = null;

			try {
				qframe.put(frameRaw);
			} catch (Throwable e) {
				YLog.error(CameraClient.this, e);
			}

		}

		LinkedBlockingQueue<VideoRawFrame> qframe;

		@Override
		public void run() {
			int ret = 0;
			mLastEncodeFpsTime = System.currentTimeMillis();
			while (true) {
				try {
					VideoRawFrame frameRaw = qframe.take();
					// Checked after take, so frames still queued after an exit request are dropped
					// rather than encoded.
					if (isExit) {
						break;
					}

					if (frameRaw.data == null) {
						break;
					}

					if (mGpuImageRender) {
						
						// GPU frames go out with the encoder height in the width slot and the
						// encoder width in the height slot, rotation 0 and useHWRate true.
						ret = PushData(mCameraCtx, frameRaw.data,
								frameRaw.data.length, frameRaw.pts,
								mPVidEncoderHeight, mVidEncoderWitdh, 0, true);
						
					} else {
						
						// CPU frames carry the camera size and the rotate angle captured at
						// construction.
						ret = PushData(mCameraCtx, frameRaw.data,
								frameRaw.data.length, frameRaw.pts, mVideoWidth,
								mVideoHeight, rotateAngle, false);
					}

					if (ret != 0) {
						YLog.error(CameraClient.this,
								"Push video data failed!");
					}

					// Only buffers matching the current pool size are returned; buffers from a
					// pool of another size are not.
					if (framePool.getBufSize() == frameRaw.data.length) {
						framePool.ReturnByteArray(frameRaw.data);
					}

					mEncodeFrameCount++;
					long nowTime = System.currentTimeMillis();
					// Roughly every 5 s it computes the rate. For example, 70 frames over 5200 ms
					// gives 70*1000/5200 ≈ 13.46 fps. With mFrameRate 15 the limit is 13, so that
					// is not reported as slow.
					if (nowTime - mLastEncodeFpsTime > 5000) {
						mEncodeFps = (float) ((mEncodeFrameCount * 1000.0) / (nowTime - mLastEncodeFpsTime));
						mLastEncodeFpsTime = nowTime;
						mEncodeFrameCount = 0;

						if (mEncodeFps < mFrameRate - 2) {
							IProtoMgr.instance().getMedia()
									.notifyEncodeSlow(mEncodeFps);

						}

						YLog.debug(this, String.format("encode frame fps=%.2f", mEncodeFps));

					}
				} catch (Throwable e) {
					// Any error in one frame is logged and the loop goes on to the next take.
					YLog.error(CameraClient.this, e);
				}
			}
		}
	};
}
