/*
 * Wraps a native media session behind one entry point: the constructor gets a native handle
 * through handleInvoke, and most methods build a MediaInvoke event and pass it with that handle to
 * HandleInvokeEvent, reading a result of 1 as success. Prepared state (flag, uid, top channel id)
 * is kept under the object lock so prepare can spot a changed user or channel and re-prepare. An
 * optional CameraClient is created by the live-prepare methods, used by the zoom, torch and filter
 * methods, and released by videoLiveClose or release. Native events and render switches are posted
 * to the caller thread's Handler. The expected order is construct, prepare, then channel or video
 * calls, and release last, which zeroes the handle.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import com.duowan.mobile.Constant;
import com.duowan.mobile.utils.YLog;
import com.norletix.video.CrashStatics;
import com.norletix.video.FrameNode;
import com.norletix.video.IChannelSessionCallback;
import com.norletix.video.IVideoLiveCallback;
import com.norletix.video.MediaVideoImp;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.GpuImageFilter;

/**
 * 频道会话
 */
public class ChannelSession {

    /**
     * Quality codes for videoLivePrepare; the value is not checked here and goes to the native
     * side unchanged.
     */
    public static final int kVideoLiveQualityLow    = 0x0;
    public static final int kVideoLiveQualityMedium = 0x1;
    public static final int kVideoLiveQualityHigh   = 0x2;
    
    // Camera type : front or back
    public static final int kCameraTypeFront = 0;
    /**
     * switchCamera compares only against kCameraTypeFront, so any id other than 0 selects the
     * non-front camera.
     */
    public static final int kCameraTypeRear  = 1;
    
    // Camera torch mode : on or off
    public static final int kCameraTorchModeTorchOff = 0;
    /**
     * setCameraTorchMode treats only 1 as on; any other mode value, not just 0, turns the torch
     * off.
     */
    public static final int kCameraTorchModeTorchOn  = 1;

    // Server list operations
    public static final int kServerListRenew  = 0;
    public static final int kServerListAdd    = 1;
    public static final int kServerListRemove = 2;

    /** proxy回调所在线程的handler */
    private Handler callerThreadHandler = null;
    // native 会话上下文
    private long serialNum = 0;

    /**
     * isPrepared, mUid and mSid are read and written under the object lock; mUid and mSid record
     * who and which top channel the current preparation belongs to.
     */
    private boolean isPrepared = false;
    private int mUid = 0;
    private int mSid = 0;
    AudioManager audiomanager;

    /**
     * Owned by this session: created by videoLivePrepare or videoLivePrepareCustom, released and
     * set to null by videoLiveClose and release; while null, the camera methods return 0, false or
     * do nothing.
     */
    CameraClient camera = null;
    /**
     * Receives crash text from onCatchError when a native call fails to link; stays null unless
     * setStatWrapper is called.
     */
    private CrashStatics.StatWrapper mStatWrap = null;
    IVideoLiveCallback mVideoLiveCallback = null;
    // Whether to use GPUImage as graphics rendering engine
    boolean    mGpuImageRender     = false;
    
    /**
     * Set while a native camera switch is in flight so overlapping switchCamera calls are rejected
     * rather than queued.
     */
    AtomicBoolean mSwitchingCamera = new AtomicBoolean(false);

    /**
     * 构造函数
     */
    public ChannelSession(Handler callerThreadHandler) {
        // Every posted callback and render switch runs on this handler's thread, so it must be
        // non-null before handleMediaEvent or switchGpuRender is used.
        this.callerThreadHandler = callerThreadHandler;
        
        // Any exception while creating the native session leaves serialNum at 0; the object is
        // still built, and later handleInvoke calls pass 0 as the context.
        try {
            serialNum = handleInvoke(MediaInvoke.createInfo());
        } catch (Exception e) {
            serialNum = 0;
            YLog.info(this, "channelsession Reload mediaLibrary failed!");
        }
        if(serialNum == 0) {
            YLog.error(this, "channelsession create failed");
        }
    }

    /**
     * 释放所有资源
     */
    public void release() {
        YLog.info(this, "channelsession release");
        // The native session is released first, then the handle is zeroed so any later
        // handleInvoke passes 0 instead of a stale handle.
        handleInvoke(MediaInvoke.releaseInfo());
        serialNum = 0;
        if(camera != null) {
            // The listener is detached before release so the live callback gets no status events
            // from a camera being torn down.
            camera.setStatusListener(null);
            camera.release();
            camera = null;
        }
    }

    /**
     * 开启视频
     */
    public boolean prepare(int uid, int topSid, int subSid, byte[] cookie, int upPort, int downPort, int channelType) {
        // A null cookie clears the prepared state and fails without calling native code, even if a
        // session was already prepared.
        if (cookie == null) {
            synchronized (this) {
                isPrepared = false;
                mUid = 0;
                mSid = 0;
            }
            YLog.error(this, "channelsession prepare failed, cookie is invalid.");
            return false;
        }

        // Only uid and topSid are compared: prepare(1,100,5) followed by prepare(1,100,6) returns
        // true with no native call, so the new subSid is not applied.
        if (isPrepared()) {
            if (uid != mUid || topSid != mSid) {
                YLog.info(this, "channelsession has prepared but uinfo changed uid =%d %d,topSid=%d %d", uid, mUid, topSid, mSid);
                // A different user or top channel first undoes the old preparation, then falls
                // through to prepare the new one.
                Unprepare();
            } else {
                YLog.info(this, "channelsession has prepare uid =%d,topSid=%d,subsid=%d", uid, topSid, subSid);
                return true;
            }
        }

        // The session is marked prepared before the native call and overwritten with the real
        // result once it returns.
        synchronized (this) {
            isPrepared = true;
            mUid = uid;
            mSid = topSid;
        }

        long ret = handleInvoke(MediaInvoke.prepareInfo(uid, topSid, subSid, upPort, downPort, cookie, channelType));
        YLog.info(this, "channelsession prepare uid =%d,topSid=%d,subsid=%d,result=%d", uid, topSid, subSid, ret);
        // Only a native result of exactly 1 counts; 0 from a link failure in handleInvoke also
        // gives false and clears the flag.
        boolean ok = ret == 1;
        synchronized (this) {
            isPrepared = ok;
            mUid = uid;
            mSid = topSid;
        }
        return ok;
    }
    
    public boolean isPrepared() {
        synchronized(this) {
            return isPrepared;
        }
    }

    /**
     * Returns true when nothing is prepared; otherwise the state is cleared under the lock before
     * the native call, so the flag is false even if the native unprepare fails.
     */
    public boolean Unprepare() {
        synchronized(this) {
            if(!isPrepared) {
                YLog.error(this, "channelsession Unprepare failed, channel session is not prepared");
                return true;
            }
            isPrepared = false;
            mUid = 0;
            mSid = 0;
        }
        
        long ret = handleInvoke(MediaInvoke.unPrepareInfo());
        return ret == 1;
    }
    
    /**
     * 切换子频道
     * 
     * @param subSid 子频道id
     * @param topSid 父频道id
     * @return true成功；false失败
     */
    public boolean switchSubChannel(int subSid, int topSid) {
        YLog.info(this, "channelsession switchSubChannel subSid=%d,parentSid=%d", subSid, topSid);
        long ret = handleInvoke(MediaInvoke.changeSubChannelInfo(subSid, topSid));
        return ret == 1;
    }
    
    public boolean switchChannelVoice(boolean switchOn) {
        long ret = handleInvoke(MediaInvoke.switchChannelVoiceInfo(switchOn));
        return ret == 1;
    }
    
    public boolean isChannelVoiceEnabled() {
        long ret = handleInvoke(MediaInvoke.isChannelVoiceEnabledInfo());
        return ret == 1;
    }

    /**
     * 开启麦克风
     */
    public boolean openMicphone() {
        long ret = handleInvoke(MediaInvoke.openMicInfo());
        return ret == 1;
    }

    /**
     * 关闭麦克风
     */
    public boolean closeMicphone() {
        long ret = handleInvoke(MediaInvoke.closeMicphoneInfo());
        return ret == 1;
    }

    /**
     * 麦克风开启状态
     */
    public boolean isMicphoneOpened() {
        long ret = handleInvoke(MediaInvoke.isMicphoneOpenedInfo());
        return ret == 1;
    }

    /**
     * The speaker methods call JNI directly rather than through handleInvoke; they check the
     * library is loaded and catch any Throwable, falling back to false.
     */
    public boolean setSpeakerVolume(int volume) {
        boolean bRes = false;

        if (!MediaVideoImp.isLibraryLoaded()) {
            YLog.error(this, "[call] LoadLibarary failed, ChannelSession.setSpeakerVolume");
        } else {
            try {
                bRes = NativeSetSpeakerVolume(volume);
            }catch(Throwable e) {
                YLog.error(this, "[exception] Call JNI failed, ChannelSession.setSpeakerVolume");
            }
        }
        return bRes;
    }

    private native boolean NativeSetSpeakerVolume(int volume);
    private native void NativeSetVADEnable(boolean enable);
    private native int NativeGetSpeakerVolumeRange();
    private native int NativeGetSpeakerVolume();
    private native boolean NativeSetLoudspeakerStatus(boolean enable);
    private native boolean NativeGetLoudspeakerStatus();

    /**
     * Returns 0 both when the library is not loaded and when the JNI call throws, so a caller
     * cannot tell these apart from a real range of 0.
     */
    public int getSpeakerVolumeRange() {
        int nRes = 0;

        if (!MediaVideoImp.isLibraryLoaded()) {
            YLog.error(this, "[call] LoadLibarary failed, ChannelSession.getSpeakerVolumeRange");
        } else {
            try {
                nRes = NativeGetSpeakerVolumeRange();
            }catch(Throwable e) {
                YLog.error(this, "[exception] Call JNI failed, ChannelSession.getSpeakerVolumeRange");
            }
        }
        return nRes;
    }

    /**
     * Same fallback as the range getter: 0 on an unloaded library or a failed JNI call.
     */
    public int getSpeakerVolume() {
        int nRes = 0;

        if (!MediaVideoImp.isLibraryLoaded()) {
            YLog.error(this, "[call] LoadLibarary failed, ChannelSession.getSpeakerVolume");
        } else {
            try {
                nRes = NativeGetSpeakerVolume();
            }catch(Throwable e) {
                YLog.error(this, "[exception] Call JNI failed, ChannelSession.getSpeakerVolume");
            }
        }
        return nRes;
    }

    public boolean setLoudspeakerStatus(boolean enable) {
        boolean bRes = false;

        if (!MediaVideoImp.isLibraryLoaded()) {
            YLog.error(this, "[call] LoadLibarary failed, ChannelSession.setLoudspeakerStatus");
        } else {
            try {
                bRes = NativeSetLoudspeakerStatus(enable);
            }catch(Throwable e) {
                YLog.error(this, "[exception] Call JNI failed, ChannelSession.setLoudspeakerStatus");
            }
        }
        return bRes;
    }

    public boolean getLoudspeakerStatus() {
        boolean bRet = false;

        if (!MediaVideoImp.isLibraryLoaded()) {
            YLog.error(this, "[call] LoadLibarary failed, ChannelSession.getLoudspeakerStatus");
        } else {
            try {
                bRet = NativeGetLoudspeakerStatus();
            }catch(Throwable e) {
                YLog.error(this, "[exception] Call JNI failed, ChannelSession.getLoudspeakerStatus");
            }
        }
        return bRet;
    }

    public void signal2Media(int uri, byte[] resData) {
        handleInvoke(MediaInvoke.signal2MediaInfo(uri, resData));
    }

    public void onProtoLinkConnected(int linkState) {
        handleInvoke(MediaInvoke.onProtoLinkConnectedInfo(linkState));
    }

    public void onServiceLinkConnected() {
        handleInvoke(MediaInvoke.onServiceLinkConnectedInfo());
    }
    
    /**
     * 增加视频显示
     */
    public boolean addVideoView(YVideoView view) {
        // The view must be non-null here, unlike removeVideoView, which returns false for null
        // without calling native code.
        long ret = handleInvoke(MediaInvoke.addVideoViewInfo(view.getViewContext()));
        return ret == 1;
    }

    /**
     * 移除视频显示
     */
    public boolean removeVideoView(YVideoView view) {
        // ret starts at 0 so a null view gives false.
        long ret = 0;
        if(view != null) {
            ret = handleInvoke(MediaInvoke.removeVideoViewInfo(view.getViewContext()));
        }
        return ret == 1;
    }

    /**
     * 增加视频帧画面
     */
    public boolean addRenderFrameBuffer(RenderFrameBuffer frameBuffer) {
        // The frame buffer must be non-null here; removeRenderFrameBuffer returns false for null
        // instead.
        long ret = handleInvoke(MediaInvoke.addRenderFrameBufferInfo(frameBuffer.getContext()));
        return ret == 1;
    }

    /**
     * 移除视频帧画面
     */
    public boolean removeRenderFrameBuffer(RenderFrameBuffer frameBuffer) {
        long ret = 0;
        if(frameBuffer != null) {
            ret = handleInvoke(MediaInvoke.removeRenderFrameBufferInfo(frameBuffer.getContext()));
        }
        return ret == 1;
    }

    /**
     * 设置视频参数
     * 
     * @param frameRate 帧率
     * @param resolution 分辨率
     */
    public void setVideoConfig(int frameRate, int resolution, int bitrate) {
        handleInvoke(MediaInvoke.setVideoConfigInfo(frameRate, resolution, bitrate));
    }

    /**
     * 设置音频参数
     * 
     * @param sampleHz 采样率
     * @param milliSec 毫秒
     */
    public void setAudioConfig(int sampleHz, int milliSec) {
        handleInvoke(MediaInvoke.setAudioConfigInfo(sampleHz, milliSec));
    }

    /**
     * 设置通用参数
     */
    public void setCommonConfig(int key, int value) {
        handleInvoke(MediaInvoke.setCommonConfigInfo(key, value));
    }

    /**
     * 获取通用参数
     */
    public int getCommonConfig(int key) {
        // Passes -1 as the value argument of the shared config event; the long native result is
        // narrowed to int, and a link failure reads as 0.
        long ret = handleInvoke(MediaInvoke.getCommonConfigInfo(key, -1));
        return (int) ret;
    }

    /**
     * 网络状况发生改变
     */
    public void onNetworkStateChange(int type) {
        handleInvoke(MediaInvoke.onNetworkStateChangeInfo(type));
    }

    public void onServiceType(int type) {
        handleInvoke(MediaInvoke.onServiceTypeInfo(type));
    }

    public void notifyPlayStatus(long playTime, long playDuration, int speed) {
        handleInvoke(MediaInvoke.notifyPlayStatusInfo(playTime, playDuration, speed));
    }

    public void updateLbsWanIp(int wanIp, int lbsWanIp) {
        handleInvoke(MediaInvoke.updateLbsWanIpInfo(wanIp, lbsWanIp));
    }

    public void updateWifiInfo(int wifiInfo) {
        handleInvoke(MediaInvoke.updateWifiInfo(wifiInfo));
    }

    public boolean openVideoStream(long topSid, long subSid) {
        long ret = handleInvoke(MediaInvoke.openVideoStreamInfo(topSid, subSid));
        return ret == 1;
    }

    public boolean closeVideoStream(long topSid, long subSid) {
        long ret = handleInvoke(MediaInvoke.closeVideoStreamInfo(topSid, subSid));
        return ret == 1;
    }

    public void changeCodeRate(int addedRate, int videoCodeRate) {
        handleInvoke(MediaInvoke.changeCodeRateInfo(addedRate, videoCodeRate));
    }

    public void setExtraMetaData(Map<Byte, Integer> data) {
        handleInvoke(MediaInvoke.SetExtraMetaData(data));
    }

    public void setExtraAnchorBroadcastData(Map<Integer, Integer> intData, Map<Integer, String> strData) {
        handleInvoke(MediaInvoke.setExtraAnchorBroadcastData(intData, strData));
    }

    public boolean startVideoServerRecord(int subSid, String preKey) {
        // getBytes uses the platform default charset; a null preKey throws before any native call.
        long ret = handleInvoke(MediaInvoke.startVideoRecordInfo(subSid, preKey.getBytes()));
        return ret == 1;
    }

    public boolean stopVideoServerRecord(int subSid) {
        long ret = handleInvoke(MediaInvoke.stopVideoRecordInfo(subSid));
        return ret == 1;
    }

    /**
     * 设置水印
     * @param imgData 图片
     * @param width 图片宽度
     * @param height 图片高度
     */
    public boolean setVideoWaterMark(byte[] imgData,int width, int height){
        // Places the watermark at x=0, y=0 with origin code 3, the same code
        // setVideoWaterMarkWithOrigin uses for any origin it does not map.
        long ret = handleInvoke(MediaInvoke.setVideoWaterMarkInfo(imgData, width, height, 0, 0, 3));
        return ret == 1;
    }

    /**
     * 设置水印
     * @param imgData 图片
     * @param width 图片宽度
     * @param height 图片高度
     * @param x 水印像素x坐标
     * @param y 水印像素y坐标
     * @param origin 水印相对于的原点坐标
     */
    public boolean setVideoWaterMarkWithOrigin(byte[] imgData,int width, int height, int x, int y, Constant.WaterMarkOrigin origin){
        // The initial ret of 1 is always overwritten by the native call below.
        long ret = 1;
        int type = 3;
        // Maps the origin to a native code: LeftTop 0, LeftBottom 1, RightTop 2, and every other
        // constant 3; a null origin throws NullPointerException at the switch.
        switch(origin) {
            case LeftTop:
                type = 0;
                break;
            case LeftBottom:
                type = 1;
                break;
            case RightTop:
                type = 2;
                break;
            default:
                break;
        }
        ret = handleInvoke(MediaInvoke.setVideoWaterMarkInfo(imgData, width, height, x, y, type));
        return ret == 1;
    }
    
    /**
     * 设置音视频采集和直播编码等相关回调
     */
    public void setVideoLiveCallback(IVideoLiveCallback callback){
	    mVideoLiveCallback = callback;
	}
    
    /**
     * Inner, not static, so each instance needs an enclosing ChannelSession; all fields start at
     * zero.
     */
    public class VideoSPSInfo {
        public int appId;
        public long streamId;
        public int fps;
        public int width;
        public int height;
        
        public VideoSPSInfo() {
            appId = 0;
            streamId = 0;
            fps = 0;
            width = 0;
            height = 0;
        }
    }
    
    /**
     * Applied only to an existing camera; the filter is not stored, so a camera created later does
     * not get it.
     */
    public void setGPUImageFilter(GpuImageFilter filter){
	    if(camera != null) {
	        camera.setGPUImageFilter(filter);
	    }
	}
	
    /**
     * 设置图像渲染方式
     * @param useGpuImage Whether use GPUImage as graphics rendering engine
     */
    public void switchGpuRender(final boolean useGpuImage) {
        // Acts only on a real change; the field updates at once so a later videoLivePrepare builds
        // its camera in the new mode even before the posted switch runs.
        if(mGpuImageRender != useGpuImage) {
            mGpuImageRender = useGpuImage;
            if(camera != null) {
                callerThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Rechecked inside the task because the camera may have been released or
                        // replaced between posting and running.
                        if(camera != null) {
                            camera.switchRender(mGpuImageRender);
                        }
                    }
                });
            }
        }
    }

    /**
     * 启动视频流录制功能
     */
	public boolean videoLivePrepare(Context context, int quality) {
	    // Any existing camera is released first, so the session holds one CameraClient at a time.
	    if(camera != null) {
	        camera.release();
	        camera = null;
	    }
	    camera = new CameraClient(context, callerThreadHandler, mGpuImageRender);
	    // The callback is attached only at creation; calling setVideoLiveCallback afterwards does
	    // not reach an existing camera.
	    if(mVideoLiveCallback != null) {
	        camera.setStatusListener(mVideoLiveCallback);
	    }
        // The native open result, not camera creation, decides the return value; the camera stays
        // created even when this returns false.
        long ret = handleInvoke(MediaInvoke.videoLiveOpenInfo(quality, 0));
        return ret == 1;
    }

    /**
     * 启动视频流录制功能，自定义gop参数
     */
	public boolean videoLivePrepareCustom(Context context, int fps, int width, int height, int bitRate, int gop) {
        // Same camera replacement as videoLivePrepare, followed by the custom open with explicit
        // fps, size, bitrate and gop.
        if(camera != null) {
            camera.release();
            camera = null;
        }
        camera = new CameraClient(context, callerThreadHandler, mGpuImageRender);
        if(mVideoLiveCallback != null) {
            camera.setStatusListener(mVideoLiveCallback);
        }
        long ret = handleInvoke(MediaInvoke.videoLiveOpenCustomInfo(0L, fps, 
                width, height, bitRate, gop));
        return ret == 1;
    }
	
	/**
     * 关闭视频流录制功能
     */
	public boolean videoLiveClose() {
        // Success here is a native result of 0, not 1 as elsewhere; a link failure in handleInvoke
        // also returns 0 and so reads as true.
        long ret = handleInvoke(MediaInvoke.videoLiveCloseInfo());
        if(camera != null) {
            camera.setStatusListener(null);
            camera.release();
            camera = null;
        }
        return ret == 0;
    }
	
	/**
     * 启动视频流录制功能
     */
    public boolean videoLiveStart(int flvID) {
        // Voice activity detection is turned off while streaming and turned back on in
        // videoLiveStop.
        NativeSetVADEnable(false);
        long ret = handleInvoke(MediaInvoke.videoLiveStartInfo(flvID));
        return ret == 1;
    }
    
    /**
     * 关闭视频流录制功能
     */
    public boolean videoLiveStop(int flvID) {
        NativeSetVADEnable(true);
        long ret = handleInvoke(MediaInvoke.videoLiveStopInfo(flvID));
        return ret == 1;
    }
    
    public boolean setFlvParam(int dwAnchorUid, int dwAppId, int dwSessionId, int flvId, String strPublishTicket, int bHigh, int dwVideoSort) {
        // getBytes uses the default charset; a null ticket throws before the native call.
        long ret = handleInvoke(MediaInvoke.setFlvParam(dwAnchorUid, dwAppId, dwSessionId, flvId, strPublishTicket.getBytes(), bHigh, dwVideoSort));
        return ret == 1;
    }
    
    /**
     * 获取最大变焦倍数
     * @return 最大的变焦倍数
     */
    public int getMaxZoom() {
        // Returns 0 while no camera exists.
        if(camera != null) {
            return camera.getMaxZoom();
        } else {
            return 0;
        }
    }
    
    /**
     * 摄像头是否支持变焦
     * @return true表示支持，false表示不支持
     */
    public boolean isZoomSupported() {
        if(camera != null) {
            return camera.isZoomSupported();
        } else {
            return false;
        }
    }
    
    /**
     * 调节摄像头变焦倍数
     * @param value 变焦倍数
     */
    public void setZoom(int value) {
        if(camera != null) {
            camera.setZoom(value);
        }
    }
    
    /**
     * 切换前后置摄像头
     * 
     * @param cameraId 0 前置 1 后置
     */
    public boolean switchCamera(int cameraId) {
        boolean bRes = false;
        // compareAndSet lets only one caller in; a concurrent call returns false at once without
        // touching native code.
        if (mSwitchingCamera.compareAndSet(false, true)) {
            long ret = handleInvoke(MediaInvoke.switchCameraInfo(
                                        cameraId == kCameraTypeFront));
            // The flag is cleared right after the native call returns, so the next switch can
            // proceed.
            mSwitchingCamera.set(false);
            bRes = ret == 1;
        }
        
        return bRes;
    }
    
    /**
     * 设置是否打开闪光灯(手电)
     * @param mode:  0  Off  1  On
     * @return true:  设置成功  false:  设置失败
     */
    public boolean setCameraTorchMode(int mode){
        return camera != null ? camera.setTorch(mode == kCameraTorchModeTorchOn) : false;
    }
    
    /**
     * 获取闪光灯(手电)状态
     * @return  true：  闪光灯为on状态           false: 闪光灯为off状态
     */
    public boolean getCameraTorchMode() {
        return camera != null ? camera.getTorch() : false;
    }
    
    /**
     * 注册来自native的回调接口
     * @param callback ChannelSessionCallback类型
     */
    public void setChannelSessionCallback(IChannelSessionCallback callback) {
        // mCallback is read later on the handler thread in handleMediaEvent, and may be replaced
        // at any time.
        mCallback = callback;
    }
    
    IChannelSessionCallback mCallback = null;
    /**
     * 从native层回调到proxy
     * @param evtType 回调类型
     * @param evtData 回调的数据
     */
    public void handleMediaEvent(final int evtType, final byte[] evtData) {
        // Native events are re-posted so the callback always runs on the caller's handler thread;
        // evtData is passed on as received.
        callerThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null callback only logs; the event is dropped.
                if (mCallback != null) {
                    mCallback.onMediaEvent(evtType, evtData);
                } else {
                    YLog.info(this, "[callBack] bug in handleMediaEvent mChannelSessionCallback == null");
                }
            }
        });
    }
    
    public void setAudioCodeType(int type){
    }
    
    public void setStatWrapper(CrashStatics.StatWrapper stat){
        mStatWrap = stat;
    }
    
    public boolean encodedVideoLiveStart(int quality, int gop, int appId) {
        // Success only when the native result is exactly 1.
        long ret = handleInvoke(MediaInvoke.startEncodedVideoLive(quality, gop, appId));
        return ret == 1;
    }
    
    public boolean encodedVideoLiveStop(int dwAppId) {
        long ret = handleInvoke(MediaInvoke.stopEncodedVideoLive(dwAppId));
        return ret == 1;
    }
    
    public boolean pushEncodedVideoData(FrameNode frameNode) {
        // Frame type, encode type, pts, dts and data go to the native side in this order; a null
        // frameNode throws here.
        long ret = handleInvoke(MediaInvoke.pushEncodedVideoData(frameNode.iFrameType,
                                                                 frameNode.iEncodeType,
                                                                 frameNode.iPts,
                                                                 frameNode.iDts,
                                                                 frameNode.iData));
        return ret == 1;
    }
    
    public boolean encodedAudioLiveStart(int dwAppId, int dwBitRate) {
        long ret = handleInvoke(MediaInvoke.startEncodedAudioLive(dwAppId, dwBitRate));
        return ret == 1;
    }
    
    public boolean encodedAudioLiveStop() {
        long ret = handleInvoke(MediaInvoke.stopEncodedAudioLive());
        return ret == 1;
    }
    
    public boolean pushEncodedAudioData(byte[] audioData, int dwAppId, int dwVolume, int dwRecMode) {
        // The native event takes volume and record mode before the audio bytes, an order different
        // from this method's parameters.
        long ret = handleInvoke(MediaInvoke.pushEncodedAudioData(dwVolume, dwRecMode, audioData));
        return ret == 1;
    }

    public boolean pushPcmAudioData(byte[] audioData, int dwAppId, int dwVolume, int dwRecMode) {
        // Native argument order is volume, app id, data, then record mode.
        long ret = handleInvoke(MediaInvoke.pushPcmAudioData(dwVolume, dwAppId, audioData, dwRecMode));
        return ret == 1;
    }
    
    public boolean PushOuterAudioData(byte[] audioData, int dwAppId, int dwRecMode, int dwVolume) {
        // Arguments go through in the same order as this method's parameters.
        long ret = handleInvoke(MediaInvoke.PushOuterAudioData(audioData, dwAppId, dwRecMode, dwVolume));
        return ret == 1;
    }

    public int getTickCount() {
        // Narrows the native tick count to int; getTickCountLong reads it through a static native
        // call that needs no session handle.
        return (int)handleInvoke(MediaInvoke.getTickCount());
    }
    public static long getTickCountLong(){
        return nGetTickCount();
    }
    
    public int getActuallyBitrate() {
        // The native result is narrowed to int; 0 comes back if the native call cannot be linked.
        return (int)handleInvoke(MediaInvoke.getActuallyBitrate());
    }
    
    public int getActuallyFps() {
        return (int)handleInvoke(MediaInvoke.getActuallyFps());
    }

    public int setBitrate(int rate) {
        // Returns the native result of the bitrate push, narrowed to int, rather than a success
        // flag.
        return (int)handleInvoke(MediaInvoke.pushBitrate(rate));
    }

    private native long HandleInvokeEvent(long context, int eventType, byte[] eventData);
    /**
     * Every event goes through here with the current serialNum; only UnsatisfiedLinkError is
     * caught, yielding 0, which the boolean wrappers read as failure; other exceptions reach the
     * caller.
     */
    public long handleInvoke(MediaInvoke.MediaInvokeEvent mie) {
        long ret = 0;
        try {
            ret = HandleInvokeEvent(this.serialNum, mie.evtType, mie.data);
        } catch (UnsatisfiedLinkError e) {
            onCatchError("ChannelSession.handleInvoke", e);
        }
        return ret;
    }
    
    public void onCatchError(String method, UnsatisfiedLinkError e) {
        // A null error message is logged as "null" so the string concatenation and crash report
        // always get text.
        String errInfo = e.getMessage() == null ? "null" : e.getMessage();
        YLog.error(this, "[call] " + method + " Crash:" + errInfo);
        if (mStatWrap != null) {
            // Crash reports are sent under the object lock, the same lock that guards the prepared
            // state.
            synchronized (this) {
                mStatWrap.handleNetCrash(errInfo);
            }
        }
    }
    
	private static native long nGetTickCount();
}
