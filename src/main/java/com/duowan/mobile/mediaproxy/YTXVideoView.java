/*
 * Shows hardware-decoded H.264 video on a TextureView and ties the decoder to the life of the
 * view's surface. When the texture becomes available, the view wraps it in a Surface and sets
 * mIsSurfaceOK. h264Init then builds or resets an H264DecRender on that Surface, PushFrame feeds
 * it, and h264Release drops it. When the texture is destroyed, the decoder is released but the
 * hardware-decode flag is kept, so the next available texture rebuilds the decoder at the last
 * picture size. Size, mode and orientation changes post adjustScale, which sets scale and rotation
 * for the current sizes.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.duowan.mobile.Constant;
import com.duowan.mobile.media.H264DecRender;
import com.duowan.mobile.utils.YLog;
import com.norletix.video.MediaVideoImp;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * use TextureView to display H.264 content
 */
public class YTXVideoView extends TextureView implements TextureView.SurfaceTextureListener, YSpVideoView {
    /**
     * Set only while a Surface wraps the current texture; h264Init returns -1 without it.
     */
    AtomicBoolean mIsSurfaceOK = new AtomicBoolean(false);
    int mPicWidth = 0;
    int mPicHeight = 0;
    int mSurfaceWidth = 0;
    int mSurfaceHeight = 0;
    Surface mSurface = null;
	Constant.ScaleMode mScaleMode = Constant.ScaleMode.AspectFit;
    H264DecRender mH264Player;
    /**
     * Created in init only when the native library is loaded, and set to null by release.
     */
    PlayNotify mPlayNotify;
    /**
     * True from a successful h264Init until h264Release. onSurfaceTextureDestroyed restores it
     * after its own release so that onSurfaceTextureAvailable knows to call h264ReInit.
     */
    AtomicBoolean mUsingHwDecode = new AtomicBoolean(false);
    boolean mAutoOrientation = false;

    /** Initialize */
    public YTXVideoView(Context context) {
        super(context);
        init();
    }
    
    public YTXVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** 
     * Constructor 
     */
    public YTXVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    /** 
     * h264 initialize with old picture size 
     */
    public int h264ReInit() {
        // Reuses the last stored picture size; onSurfaceTextureAvailable calls this when decoding
        // was active before the texture was lost.
        return h264Init(this.mPicWidth, this.mPicHeight);
    }
    
    /**
     * h264 initialize
     * @param picWidth picture width
     * @param picHeight picture height
     * @return 0:successful
     */
    public int h264Init(int picWidth, int picHeight) {
    	// When the surface is not ready, the calling thread waits one second, once. The wait can
    	// only help if the surface callbacks are delivered on another thread.
    	if (!mIsSurfaceOK.get()) {
	    	// awake up after mSurface created
	    	// TODO: try to use a more elegant way
	    	try {
	    		Thread.sleep(1000L);
	    	} catch (Exception e) {
	    		YLog.error(this, e);
	    	}
    	}
    	
        if (mIsSurfaceOK.get() == false) {
            YLog.error(this, "[call] surface is not OK");
            return -1;
        }
        // The sizes are stored before the decoder is built so that h264ReInit and adjustScale can
        // use them.
        mPicHeight = picHeight;
        mPicWidth = picWidth;
        mUsingHwDecode.set(true);
        
        // An existing decoder is reset to the new size instead of being rebuilt, so it keeps the
        // Surface it was created with.
        if (mH264Player == null) {
            mH264Player = new H264DecRender(mSurface, mPlayNotify, picWidth, picHeight);
        } else {
            mH264Player.reset(picWidth, picHeight);
        }
        
        adjustScale();
        return 0;
    }
    
    /**
     * Whether need H.264 config-related messages
     * @return true:need, false:not need
     */
    public boolean IsNeedConfig() {
        if (mH264Player != null) {
            return mH264Player.IsNeedConfig();
        } else {
            // With no decoder, configuration is reported as still pending.
            return true; // need if hwdec not initialized
        }
    }
    
    public void ConfigDone() {
        if (mH264Player != null) {
            mH264Player.ConfigDone();
        }
    }
    
    /**
     * Push Frame
     * @param data frame data
     * @param timestamp timestamp
     * @return result of the decoder, -1 if it is not initialized
     */
    public synchronized long PushFrame(byte[] data, long timestamp, boolean isLastFrame) { 
        // The method is synchronized with h264Release, so a frame is never passed to a decoder
        // while it is being released. It returns -1 with no decoder, and otherwise the decoder's
        // own result.
        if (mH264Player == null) {
            return -1;
        } else {
            return mH264Player.PushFrame(data, timestamp, isLastFrame);
        }
    }
    
    /** close/destroy h.264 render */
    public synchronized int h264Release() {
        // Clears the hardware-decode flag; a caller that wants decoding restored after surface
        // loss must set it again, as onSurfaceTextureDestroyed does.
        mUsingHwDecode.set(false);
        if (mH264Player != null) {
            mH264Player.release();
            mH264Player = null;
        }
        return 0;
    }
    
    /**
     * h264 render available
     * @return true:available
     */
    public static boolean IsH264Available()
    {
        return H264DecRender.IsAvailable();
    }
    
    /**
     * 类型
     * @return ViewType
     */
    @Override
    public ViewType getViewType() {
    	return ViewType.TXView;
    }
    
    /**
     * 设置缩放模式
     * @param scaleMode 缩放模式
     * @return 成功:true, 失败:false
     */
    @Override
	public boolean setScaleMode(Constant.ScaleMode scaleMode) {
		mScaleMode = scaleMode;
		adjustScale();
		return true;
	}
    
    /**
     * 获得缩放模式
     * @return 缩放模式
     */
    @Override
	public Constant.ScaleMode getScaleMode() {
		return mScaleMode;
	}
    
    /**
     * 获取视频截图
     * @return bitmap数据
     */
    @Override
    public Bitmap getVideoScreenshot() {
    	// Captures the current content at the picture size, not at the view size.
    	return this.getBitmap(this.mPicWidth, this.mPicHeight);
    }
    
    /**
     * 设置播放事件回调监听
     * @param listener 回调接口
     */
    @Override
    public void setPlayListner(PlayNotify.PlayListner listener) {
        mPlayNotify.setPlayListner(listener);
    }
    
    /**
     * 关联channel和sub channel
     * @param channel 频道号
     * @param subCH 子频道号
     */
    @Override
    public void linkToStream(long channel, long subCH) {
        nLinkToStream(channel, subCH);
    }
    
    /**
     * 取消关联
     * @param channel 频道号
     * @param subCH 子频道号
     */
    @Override
    public void unLinkFromStream(long channel, long subCH) {
        nUnLinkFromStream(channel, subCH);
    }
    
    /** release */
    @Override
	public void release() {
    	// Without the native library, init created no notifier, so only a log entry is written.
    	if (!MediaVideoImp.isLibraryLoaded()) {
    		YLog.error(YTXVideoView.this, "[call] LoadLibarary failed, YTXVideoView.release");
    	} else {
	        YLog.info(this, "[call] YTXVideoView.release");
	        try {
	        	h264Release();
	            if (mPlayNotify != null) {
	                mPlayNotify.Release();
	                mPlayNotify = null;
	            }
	        } catch (Exception e) {
	        	YLog.error(YTXVideoView.this, e);
	        }
        }
    }
    
    /** on pause */
    @Override
	public void onPause() {
        
    }
    
    /** on resume */
    @Override
	public void onResume() {
        
    }
    
    /**
     * 是否自动旋转方向
     * @param enable true:自动旋转, false:不会自动旋转
     */
    @Override
	public void enableAutoOrientation(boolean enable) {
    	mAutoOrientation = enable;
    	adjustScale();
    }
    
    /** {@inheritDoc} */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
            int height) {
        mSurfaceHeight = height;
        mSurfaceWidth = width;
        // The Surface must exist and the flag must be set before h264ReInit, which checks the flag
        // and passes mSurface to the decoder.
        mSurface = new Surface(surface);
        mIsSurfaceOK.set(true);
        if (mUsingHwDecode.get()) {
            h264ReInit();
        }
        adjustScale();
    }

    /** {@inheritDoc} */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
            int height) {
        mSurfaceHeight = height;
        mSurfaceWidth = width;
        adjustScale();
    }
    /** {@inheritDoc} */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The flag is cleared first so that h264Init fails while no Surface exists. The decoder is
        // released before its Surface, then the saved flag is restored so the next
        // onSurfaceTextureAvailable rebuilds the decoder.
        mIsSurfaceOK.set(false);
        boolean usingHwDecode = mUsingHwDecode.get();
        h264Release();
        mUsingHwDecode.set(usingHwDecode);
        mSurface.release();
        mSurface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /** initialize */
    private void init() {
    	// Without the native library no listener is registered, so surface callbacks never arrive
    	// and h264Init always returns -1 after its wait.
    	if (!MediaVideoImp.isLibraryLoaded()) {
    		YLog.error(YTXVideoView.this, "[call] LoadLibarary failed, YTXVideoView.init");
    	} else {
	        this.setSurfaceTextureListener(this);
	        this.setFocusable(true);
	        try {
	            mPlayNotify = new PlayNotify();
	            mPlayNotify.Init();
	
	        } catch (Exception e) {
	        	YLog.error(this, "[call] failed to init notifier");
	        }
	        YLog.info(this, "[call] YTXVideoView.init");
        }
    }
    
    /**
     * Works like VideoPreview.adjustScale, except that rotation forces AspectFit. Example: a
     * 1280x720 picture in a 1080x1920 view with auto orientation gives view_ratio 1.778 and
     * real_ratio 1.778. That makes the base xscale 1, and xs 1.778 and ys 0.5625 turn the view
     * into 1920x1080 before it rotates back into the 1080x1920 area.
     */
    void adjustScale() {
    	post(new Runnable() {
			@Override
			public void run() {
				// The sizes are read when the runnable runs, not when it was posted.
				if (mPicHeight > 0 && mPicWidth > 0 && mSurfaceWidth > 0 && mSurfaceHeight > 0) {
					double real_ratio = 1.0 * mPicWidth / mPicHeight;
					double view_ratio;
					
					float xs = 1.0f, ys = 1.0f;
					Constant.ScaleMode mode = mScaleMode;
					if (mAutoOrientation && ((mPicWidth < mPicHeight) != (mSurfaceWidth < mSurfaceHeight))) {
						view_ratio = 1.0 * mSurfaceHeight / mSurfaceWidth;
						xs = 1.0f * mSurfaceHeight / mSurfaceWidth;
						ys = 1.0f * mSurfaceWidth / mSurfaceHeight;
						setRotation(90);
						// While rotated, ClipToBounds is ignored and the picture always fits
						// inside the view.
						mode = Constant.ScaleMode.AspectFit;
					} else {
						view_ratio = 1.0 * mSurfaceWidth / mSurfaceHeight;
						setRotation(0);
					}
					
					float xscale = 1.0f, yscale = 1.0f;
					if (mode == Constant.ScaleMode.AspectFit) {
						if (real_ratio > view_ratio) {
							yscale = (float) (view_ratio / real_ratio);
						} else {
							xscale = (float) (real_ratio / view_ratio);
						}
					} else if (mode == Constant.ScaleMode.ClipToBounds) {
						if (real_ratio > view_ratio) {
							xscale = (float) (real_ratio / view_ratio);
						} else {
							yscale = (float) (view_ratio / real_ratio);
						}
					}
					
					xscale *= xs;
					yscale *= ys;
					
					setScaleX(xscale);
					setScaleY(yscale);
				}
			}
    	});
    }

    /**
     * test lib load
     * @return 0:successful
     */
    public static native int LoadTest();
    
    /**
     * 关联channel和sub channel
     * @param channel 频道号
     * @param subCH 子频道号
     */
    private native int nLinkToStream(long channel, long subCH);
    
    /**
     * 取消关联
     * @param channel 频道号
     * @param subCH 子频道号
     */
    private native int nUnLinkFromStream(long channel, long subCH);
}
