/*
 * Bridges protocol events and API calls to a native media ChannelSession after loading the native
 * media libraries and starting one worker HandlerThread. Most session calls are wrapped in
 * Runnables and posted to the worker's Handler, so they run one at a time in submission order; a
 * smaller group (video views, watermarks, torch, config reads, the int getters) calls the session
 * directly on the caller's thread. init must come first, because it starts the worker and posts
 * creation of the MediaInterface and its ChannelSession; deInit posts teardown and then stops the
 * worker. The sid/subsid of the joined channel and the last WAN IP and ISP are cached here, so
 * joinMedia can run prepare again later. Results go back to the registered Handlers through
 * sendMessage.
 */
package com.norletix.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.duowan.mobile.Constant;
import com.duowan.mobile.media.FilePlayer;
import com.duowan.mobile.media.FileRecorder;
import com.duowan.mobile.mediaproxy.ChannelSession;
import com.duowan.mobile.mediaproxy.MediaInterface;
import com.duowan.mobile.mediaproxy.RenderFrameBuffer;
import com.duowan.mobile.mediaproxy.YSpVideoView;
import com.duowan.mobile.mediaproxy.YVideoView;
import com.duowan.mobile.mediaproxy.glutils.tools.GLVersionUtils;
import com.duowan.mobile.mediaproxy.glvideo.YGLVideoView;
import com.duowan.mobile.utils.YLog;
import com.bratevik.login.LoginData;
import com.bratevik.outlet.IMediaVideo;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.SessEvent;
import com.bratevik.outlet.SvcEvent;
import com.bratevik.outlet.SvcRequest;
import com.bratevik.protomgr.ProtoMgrImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.GpuImageFilter;

/**
 * Thread rule: mMediaInterface and mChannelSession are assigned only inside tasks that run on the
 * worker thread. Methods that read mChannelSession on other threads can therefore see null until
 * the task posted by initMediaInterface has run.
 */
@SuppressWarnings("unused")
public class MediaVideoImp implements IMediaVideo {
	/**
	 * Static, so it is shared by every instance and is never cleared in the code shown. Once any
	 * instance loads the libraries, init on any instance skips the load. deInit does not reset it.
	 */
	static boolean mIsLoadLib = false;
	/**
	 * Supplies the application Context, the log file path and the svc channel that subscribe
	 * requests are sent on. It must be non-null, because init, deInit and the system-service
	 * lookups call it without a check.
	 */
	private ProtoMgrImpl mProtoMgr = null;
	/**
	 * Targets of sendMessage. Every access is made while holding this object's lock, and no
	 * Handler appears twice in the list.
	 */
	private ArrayList<Handler> mMsgHandlers = null;
	/**
	 * Created and uninitialized by tasks that run on the worker thread.
	 */
	MediaInterface mMediaInterface = null;
	/**
	 * Obtained from mMediaInterface on the worker thread. It is bound to mThreadHandler, so the
	 * session and the tasks posted here share one looper.
	 */
	ChannelSession mChannelSession = null;
	/**
	 * Starts as a ChannelSessionCallbackImp bound to this object. setChannelSessionCallback can
	 * replace it, and it is later handed to new sessions and to FilePlayer instances.
	 */
	private IChannelSessionCallback mChannelSessionCallback = null;
	/**
	 * Set under this object's lock by initWorkThread and cleared by deinitWorkThread. init also
	 * uses a non-null value as its sign that a duplicate call should be ignored.
	 */
	private HandlerThread mWorkThread = null;
	/**
	 * Every submit, delay and remove helper checks this Handler for null. When it is null, the
	 * task is logged and dropped rather than queued.
	 */
	private Handler mThreadHandler = null;
	/**
	 * Set to true by the last task that deinitWorkThread posts. waitForThreadTerminate polls it to
	 * learn that the worker has drained the tasks queued before that one.
	 */
	private boolean mTerminateFlag = false;
	/**
	 * Stays 0 until onLoginWanIp stores values from the login event. The stored pair is passed to
	 * every later prepare call made from onJoinRes or joinMedia.
	 */
	private int mWanIp = 0;
	private int mIsp = 0;
	/**
	 * Only one recorder is active at a time. mRecordFileName holds its file name, so that starting
	 * a new recording can first stop the previous one.
	 */
	private FileRecorder mRecorder = null;
	private String mRecordFileName = null;
	private FilePlayer mPlayer = null;
	private PhoneStateListener mPhoneStateListener = null;
	/**
	 * Delay in milliseconds before the first run of mUpdateWifiInfoTask after init.
	 */
	private final int mUpdateWifiInterval = 5000;
	/**
	 * Created lazily on the first init and then kept across deInit/init cycles.
	 */
	private HidoStatics hidoStatics;

	/**
	 * Receives library-load and login results as statistics codes.
	 */
	CrashStatics.StatWrapper mStatWrap = null;

	/**
	 * No thread and no session are created here. Until init runs, mThreadHandler is null, so
	 * posted calls are dropped and direct session calls see null.
	 */
	public MediaVideoImp(ProtoMgrImpl protoMgr){
		super();
		mProtoMgr = protoMgr;
		mMsgHandlers = new ArrayList<Handler>();
		mChannelSessionCallback = new ChannelSessionCallbackImp(this);
		mStatWrap = new CrashStatics.StatWrapper(this);
	}

	public HidoStatics getHidoStatis() {
		return hidoStatics;
	}

	/**
	 * Reads the shared static flag, so it reports true once any instance has loaded the libraries.
	 */
	public static boolean isLibraryLoaded(){
		return mIsLoadLib;
	}

	public ProtoMgrImpl getProtoMgrImpl(){
		return mProtoMgr;
	}

	public ChannelSession getChannelSession() {
		return mChannelSession;
	}

	@Override
	public boolean setLoudspeakerStatus(boolean enable) {
		// Runs on the caller's thread and returns false when no session exists yet. Unlike the
		// getter below, it writes no log in that case.
		return (mChannelSession == null ? false : mChannelSession.setLoudspeakerStatus(enable));
	}

	@Override
	public boolean getLoudspeakerStatus(){
		// Returns false, with an error log, both when no session exists and when the session
		// reports the loudspeaker off.
		if (mChannelSession == null){
			YLog.error(this, "[call] ChannelSession is null when call getLoudspeakerStatus");
			return false;
		}
		else {
			return mChannelSession.getLoudspeakerStatus();
		}
	}

	/**
	 * Makes up to 3 attempts and stops at the first success, returning 0. Otherwise it returns the
	 * code of the last failure: 1 for SecurityException, 2 for UnsatisfiedLinkError, 3 for
	 * NullPointerException and 4 for anything else. For example, two UnsatisfiedLinkErrors
	 * followed by a success return 0. Each attempt, whether it succeeds or fails, calls
	 * setHasLoadLibrary(true).
	 */
	private int loadLibray(String libName){
		int result = 0;
		final int timesLimit = 3;

		for (int i = 0; i < timesLimit; ++i) {
			try {
				System.loadLibrary(libName);
				mStatWrap.setHasLoadLibrary(true);
				result = 0;
				break;
			} catch (UnsatisfiedLinkError e) {
				mStatWrap.setHasLoadLibrary(true);
				result = 2;
				YLog.info(this, "[call] mediavideoImp LoadLibrary failed, UnsatisfiedLinkError " + (e.getMessage() == null ? "null" : e.getMessage()));
			} catch (SecurityException e) {
				mStatWrap.setHasLoadLibrary(true);
				result = 1;
				YLog.info(this, "[call] mediavideoImp LoadLibrary failed, SecurityException " + (e.getMessage() == null ? "null" : e.getMessage()));
			} catch (NullPointerException e){
				mStatWrap.setHasLoadLibrary(true);
				result = 3;
				YLog.info(this, "[call] mediavideoImp LoadLibrary failed, NullPointerException " + (e.getMessage() == null ? "null" : e.getMessage()));
			} catch (Throwable throwable) {
				mStatWrap.setHasLoadLibrary(true);
				result = 4;
				YLog.info(this, "[call] mediavideoImp LoadLibrary failed, " + throwable);
			}
		}

		return result;
	}

	/**
	 * Registers mPhoneStateListener with the given mask. LISTEN_NONE, as passed by deInit, stops
	 * call-state callbacks for that listener.
	 */
	private void listenTelState(int listenType){
		TelephonyManager m_TelMgr = (TelephonyManager) mProtoMgr.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
		m_TelMgr.listen(mPhoneStateListener, listenType);
	}

	//使用前调用init，音视频通道建立后调用joinMedia, 退出前调用leave
	public void init(Context context){
		// Loading, the duplicate check and worker creation are all done under one lock, so two
		// concurrent init calls cannot both load the libraries or both start a thread.
		synchronized (this) {
			// Once the libraries are loaded, a call is treated as a duplicate only while the
			// worker exists. After deInit has cleared mWorkThread, init proceeds without loading
			// again.
			if ( mIsLoadLib ){
				if (mWorkThread != null) {
					YLog.info(this, "[call] ignore duplicated MediaVideoImp.init");
					return;
				}
			} else {

			int loadErrCode = 0;

			// mediacodec is loaded before mediatrans; a mediacodec failure returns before
			// mediatrans is tried.
			loadErrCode = loadLibray("mediacodec");

			if (loadErrCode != 0) {
				// The reported code is 1000 plus the loadLibray code, so a SecurityException on
				// mediacodec is reported as 1001. Returning here leaves the worker unstarted, so
				// later posted calls are dropped.
				mStatWrap.onLoadLibraryResult(1000 + loadErrCode);
				return;
			}

			loadErrCode = loadLibray("mediatrans");

			if (loadErrCode != 0) {
				mStatWrap.onLoadLibraryResult(2000 + loadErrCode);
				return;
			}

			// Both LoadTest calls run, and either one returning nonzero sets code 4. Any
			// Throwable, including a link error from these native entry points, sets code 2
			// instead.
			try {
				if (RenderFrameBuffer.LoadTest() != 0) {
					YLog.error(this, "[call] MediaVideoImp.init, RenderFrameBuffer.LoadTest failed");
					loadErrCode = 4;
				}

				if (YVideoView.LoadTest() != 0) {
					YLog.error(this, "[call] MediaVideoImp.init, YVideoView.LoadTest failed");
					loadErrCode = 4;
				}
			} catch (Throwable throwable){
				YLog.error(this, "[call] MediaVideoImp.init, failed to load library, RenderFrameBuffer or YVideoView");
				loadErrCode = 2;
			}

			// Failures in the native load tests are also reported in the 2000 range, for example
			// 2004 when a LoadTest returns nonzero.
			if (loadErrCode != 0) {
				mStatWrap.onLoadLibraryResult(2000 + loadErrCode);
				return;
			}

			// The flag is set only after both libraries and both load tests have succeeded, and
			// every instance's later init skips loading from then on.
			mIsLoadLib = true;
			mStatWrap.onLoadLibraryResult(0);
			}
			// The worker is created inside the lock, so it exists before the duplicate check can
			// be reached again.
			initWorkThread();
		}//synchronized (this)

		// This check and the calls below run outside the lock.
		if(hidoStatics == null)
		{
			hidoStatics=new HidoStatics();
			hidoStatics.HidoStatisInit(mProtoMgr.getAppContext());
		}

		// Join state is cleared on each init, so joinMedia does nothing until onJoinRes or
		// onChangeSubchannel records a channel again.
		mIsJoinChannel = false;
		mSid = 0;
		mSubsid = 0;

		// If the worker was started inside the lock above, this call finds mWorkThread set and
		// returns at once. It must come before initMediaInterface, because submitTask drops tasks
		// while mThreadHandler is null.
		initWorkThread();
		initMediaInterface();
		GLVersionUtils.holdGLVersion(context);
		// The static registration of this instance is done before the asynchronous load is
		// started.
		Hw264Config.HoldMediaVideo(this);
		new Hw264Config().AsyncLoad(context);
		// A listener is created and registered only if none exists. deInit clears the field, so
		// the next init registers a fresh listener with reset fields.
		if (mPhoneStateListener == null) {
			mPhoneStateListener = new MediaPhoneStateListener();
			listenTelState(PhoneStateListener.LISTEN_CALL_STATE);
		}
		// Starts the periodic Wi-Fi task 5000 ms after init.
		submitDelayTask(mUpdateWifiInfoTask, mUpdateWifiInterval);
		YLog.info(this, "[call] MediaVideoImp.init success");
	}



	/**
	 * Returns early, without stopping anything, if the libraries were never loaded by any
	 * instance.
	 */
	public void deInit(){
		if ( !mIsLoadLib){
			YLog.error(this, "[call] library failed, MediaVideoImp.deInit.");
			return;
		}
		// The periodic task is removed while the Handler still exists; once the worker is gone,
		// removeDelayTask could only log.
		removeDelayTask(mUpdateWifiInfoTask);
		if (mPhoneStateListener != null) {
			listenTelState(PhoneStateListener.LISTEN_NONE);
			mPhoneStateListener = null;
		}
		// Session teardown is posted before deinitWorkThread posts its terminate task. The worker
		// therefore runs uninitialize first, and the wait that follows covers it.
		deinitMediaInterface();
		deinitWorkThread();
		mIsJoinChannel = false;
		mSid = 0;
		mSubsid = 0;
		YLog.info(this, "[call] MediaVideoImp.deInit success");
	}

	/**
	 * Idempotent: a second call while the thread exists only logs. The Handler is built on the new
	 * thread's Looper, so tasks posted to it run on that thread.
	 */
	private void initWorkThread() {
		synchronized (this) {
			if (mWorkThread != null) {
				YLog.info(this, "[call] MediaVideoImp.initWorkThread WorkThread has been Inited");
				return;
			}

			mWorkThread = new HandlerThread("MediaVideoImp");
			mWorkThread.start();
			mThreadHandler = new Handler(mWorkThread.getLooper());
		}//synchronized (this)
	}

	/**
	 * Writes under this object's lock, so the polling thread sees the new value.
	 */
	public void setTerminateFlag(boolean flag) {
		synchronized (this) {
			YLog.info(this, "MediaVideoImp setTerminateFlag " + flag);
			mTerminateFlag = flag;
		}
	}

	public boolean getTerminateFlag() {
		synchronized (this) {
			return mTerminateFlag;
		}
	}

	/**
	 * Posts a marker task and waits up to 500 ms for it to run before quitting the Looper.
	 * Looper.quit discards messages still pending, so without the wait the queued uninitialize
	 * task could be dropped.
	 */
	private void deinitWorkThread(){
		sendTerminateTask();
		waitForThreadTerminate(500);

		synchronized (this) {
			if ( mWorkThread != null ){
				YLog.info(this, "[call] MediaVideoImp.DeinitWorkThread");
				// This is reached even when the 500 ms wait ran out; anything still queued at that
				// point is discarded.
				mWorkThread.getLooper().quit();
				mWorkThread = null;
			}
		}//synchronized (this)
	}

	/**
	 * Because the Handler runs tasks in FIFO order, the flag becomes true only after every task
	 * posted before this one has finished.
	 */
	private void sendTerminateTask(){
		Runnable r = new Runnable() {
			@Override
			public void run() {
				setTerminateFlag(true);
			}
		};

		submitTask(r);
	}

	@SuppressWarnings("SameParameterValue")
	private void waitForThreadTerminate(int waitMs) {
		int iterateCnt = waitMs / 5;

		for (int i =0; i < iterateCnt; i++){
			if ( getTerminateFlag() ){
				YLog.info(this, "[call] MediaVideoImp.waitForThreadTerminate getflag true");
				break;
			}

			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				YLog.info(this, "[call] MediaVideoImp.waitForThreadTerminate error: %s", e.getMessage());
			}
		}
	}

	/**
	 * Runs on the worker thread. It creates and initializes MediaInterface with the app context
	 * and log path, obtains a session tied to mThreadHandler, and attaches the current
	 * mChannelSessionCallback. Methods that post their work behind this task see the session.
	 * Methods that call the session directly can still find it null while this task is queued.
	 */
	class initMediaInterfaceRun implements Runnable{
		private initMediaInterfaceRun() {}

		@Override
		public void run() {
			YLog.info(this,"[call] MediaInterface to initialize");
			mMediaInterface = new MediaInterface();
			mMediaInterface.initialize(mProtoMgr.getAppContext(), mProtoMgr.getLogFilePath());
			mChannelSession = mMediaInterface.getChannelSession(mThreadHandler);
			mChannelSession.setChannelSessionCallback(mChannelSessionCallback);
		}
	}

	/**
	 * Creation is posted rather than done inline so that the session is built on the worker thread
	 * it is bound to.
	 */
	private void initMediaInterface(){
		Runnable r = new initMediaInterfaceRun();
		submitTask(r);
	}

	/**
	 * Clears only mMediaInterface; mChannelSession keeps its reference after uninitialize.
	 */
	private void deinitMediaInterface(){
		Runnable r = new Runnable() {
			@Override
			public void run() {
				mMediaInterface.uninitialize();
				mMediaInterface = null;
			}
		};

		submitTask(r);
	}

	/**
	 * Posts while holding the lock, so the post cannot interleave with deinitWorkThread clearing
	 * mWorkThread.
	 */
	private void submitTask(Runnable r) {
		synchronized (this) {
			if (mThreadHandler != null) {
				mThreadHandler.post(r);
			} else {
				YLog.info(this, "[call] bug in func MediaVideoImp.submitTask, mThreadHandler is null");
			}
		}
	}

	/**
	 * Same as submitTask, but the Runnable runs after delayMillis. It is package-visible, so tasks
	 * in this package, such as the Wi-Fi task, can reschedule themselves.
	 */
	final void submitDelayTask(Runnable r, int delayMillis) {
		synchronized (this) {
			if (mThreadHandler != null) {
				mThreadHandler.postDelayed(r, delayMillis);
			} else {
				YLog.info(this, "[call] bug in func MediaVideoImp.submitDelayTask, mThreadHandler is null");
			}
		}
	}

	/**
	 * Removes every pending post of this exact Runnable instance, which is why the Wi-Fi task is
	 * held in a single field.
	 */
	private void removeDelayTask(Runnable r) {
		synchronized (this) {
			if (mThreadHandler != null) {
				mThreadHandler.removeCallbacks(r);
			} else {
				YLog.info(this, "[call] bug in func MediaVideoImp.removeDelayTask, mThreadHandler is null");
			}
		}
	}

	@Override
	public void addMsgHandler(Handler handler) {
		synchronized (this) {
			if (handler == null){
				return;
			}

			if (!mMsgHandlers.contains(handler)) {
				mMsgHandlers.add(handler);
				YLog.info(this, "[call] MediaVideoImp.addMsgHandler %d", mMsgHandlers.size());
			}
		}
	}

	@Override
	public void removeMsgHandler(Handler handler) {
		synchronized (this){
			if (handler == null){
				return;
			}

			if ( mMsgHandlers.contains(handler)){
				mMsgHandlers.remove(handler);
				YLog.info(this, "[call] MediaVideoImp.removeMsgHandler %d", mMsgHandlers.size());
			}
		}
	}

	/**
	 * Builds one Message per registered Handler, all carrying the same what and obj. With no
	 * Handlers it logs and sends nothing. The lock is held while sending, so registration changes
	 * wait until the loop ends.
	 */
	public void sendMessage(int what, Object object) {
		synchronized (this) {
			if (mMsgHandlers.isEmpty()){
				YLog.info(this, "[call] MediaVideoImp.sendMessage error");
			}

			for (Handler handler : mMsgHandlers) {
				Message msg = handler.obtainMessage();
				msg.what = what;
				msg.obj = object;
				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * Written under the lock by onJoinRes and onChangeSubchannel and read by joinMedia. leave does
	 * not clear them, so joinMedia after leave prepares the same sid and subsid again.
	 */
	private boolean mIsJoinChannel = false;
	private int mSid = 0;
	private int mSubsid = 0;
	/**
	 * The join is recorded under the lock, and the media setup is posted afterwards.
	 */
	public void onJoinRes(int sid, int subsid) {
		synchronized (this) {
			mIsJoinChannel = true;
			mSid = sid;
			mSubsid = subsid;
		}
		LoginData loginData = LoginData.getInstance();
		YLog.info(this,
				"[call] MediaVideoImp.onJoinRes uid %d sid:%d subsid:%d",
				loginData.getUid(), sid, subsid);

		// Subscription is requested on the calling thread, while the config and prepare steps
		// below are posted.
		subscribeMediaSvcType();

		// Posted before prepare, so in FIFO order the session receives the decoder-crash flag (1
		// or 0) before PrepareTask runs.
		setCommonConfig(MediaVideoMsg.CommonConfigKey.CCK_ANDROID_HARD_DECODE_CRASH, Hw264Config.IsPrevDecoderCrashed() ? 1 : 0);
		// The network type is read at join time, and the WAN IP and ISP are the values cached by
		// the last onLoginWanIp, or 0 if none has arrived.
		int networkType = getNetWorkType();
		prepare(loginData.getUid(), sid, subsid, loginData.getCookie(),
				mWanIp, mIsp, networkType);
	}


	/**
	 * Subscribes to the two svc types 48 and 49; unsubscribeMediaSvcType cancels the same pair, so
	 * both arrays must stay in step.
	 */
	public void subscribeMediaSvcType() {
		int[] types = { 48, 49 };
		SvcRequest.SvcSubscribeReq request = new SvcRequest.SvcSubscribeReq(types);
		mProtoMgr.getSvc().sendRequest(request);
		YLog.info(this, "[call] MediaVideoImp.subscribeMediaSvcType subcribe svcType 48,49");
	}

	public void unsubscribeMediaSvcType() {
		int[] types = { 48, 49 };
		SvcRequest.SvcCancelSubscribeReq request = new SvcRequest.SvcCancelSubscribeReq(types);
		mProtoMgr.getSvc().sendRequest(request);
		YLog.info(this, "[call] MediaVideoImp.unsubscribeMediaSvcType subcribe svcType 48,49");
	}

	@Override
	public void onSignal2MediaEvent(int mainType, int eventType, byte[] data) {
		YLog.info(this, "[call] MediaVideoImp.onSignal2MediaEvent mType: %d, eType:%d", mainType, eventType);

		// mainType 0 carries login events, 1 session events and 4 svc channel state.
		if (mainType == 0) {
			switch (eventType) {
				case 33:
					onLoginAuth2Res(data);
					break;

				case 1:
					onLoginRes(data);
					break;

				case 999:
					onLoginWanIpInfo(data);
					break;

				case 10004:
					onServiceType(data);
					break;

				default:
					break;
			}
		} else if (mainType == 1) {
			switch (eventType) {
				case 39:
					onChangeFolderRes(data);
					break;

				case 10001:
					onJoinChannelRes(data);
					break;

				case 10014:
					onTuoRen(data);
					break;

				case 10031:
					onGetRawProtoInfo(data);
					break;

				default:
					break;
			}
		} else if (mainType == 4){
			switch (eventType){
				case 4:
					onServiceLinkState(data);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Only a result code of 200 causes a switch: the event's sid is passed as the subchannel, with
	 * 0 as the main channel.
	 */
	public void onChangeFolderRes(byte[] data) {
		SessEvent.ETChangeFolderRes etChangeFolderRes = new SessEvent.ETChangeFolderRes();
		etChangeFolderRes.unmarshall(data);
		if (etChangeFolderRes.mRes == 200) {
			channgeSubchannel(etChangeFolderRes.mSid, 0);
		}
	}

	/**
	 * The event's pid is used as the subchannel to switch to, with main channel 0.
	 */
	public void onTuoRen(byte[] data) {
		SessEvent.ETSessTuoRen etSessTuoRen = new SessEvent.ETSessTuoRen();
		etSessTuoRen.unmarshall(data);
		channgeSubchannel(etSessTuoRen.pid, 0);
	}

	/**
	 * A failed join is ignored. On success, the root sid and subsid go through onJoinRes, which
	 * records them and starts prepare.
	 */
	public void onJoinChannelRes(byte[] data) {
		SessEvent.ETSessJoinRes etSessJoinRes = new SessEvent.ETSessJoinRes();
		etSessJoinRes.unmarshall(data);
		if (etSessJoinRes.mSuccess) {
			onJoinRes(etSessJoinRes.mRootSid, etSessJoinRes.mSubSid);
		}
	}

	/**
	 * Decodes the packet here on the calling thread; onSessProtoPacket then hands it to the
	 * worker.
	 */
	public void onGetRawProtoInfo(byte[] data) {
		SessEvent.ETSessProtoPacket protoPacket = new SessEvent.ETSessProtoPacket();
		protoPacket.unmarshall(data);
		onSessProtoPacket(protoPacket);
	}

	/**
	 * Decodes the WAN IP and ISP, which onLoginWanIp caches and forwards.
	 */
	public void onLoginWanIpInfo(byte[] data) {
		LoginEvent.ETWanIPInfoEvent wanIPInfoEvent = new LoginEvent.ETWanIPInfoEvent();
		wanIPInfoEvent.unmarshall(data);
		onLoginWanIp(wanIPInfoEvent.mWanip, wanIPInfoEvent.mIsp);
	}

	/**
	 * Code 200 counts as a successful login: it is recorded in the stats, and the event's own IP
	 * is passed on as the WAN IP. Any other code records only a failed login.
	 */
	public void onLoginRes(byte[] data) {
		LoginEvent.LoginResEvent loginResEvent = new LoginEvent.LoginResEvent();
		loginResEvent.unmarshall(data);
		YLog.info(this, "[call] onLoginRes rescode %d wanIp %d", loginResEvent.rescode, loginResEvent.myIp);
		if (loginResEvent.rescode == 200) {
			synchronized (this) {
				mStatWrap.onApLogin(true);
			}
			onProtoLinkConnected(loginResEvent.myIp);
		} else {
			synchronized (this) {
				mStatWrap.onApLogin(false);
			}
		}
	}

	/**
	 * Same flow as onLoginRes, except that success is decided by isSuccess() of the auth2 result.
	 */
	public void onLoginAuth2Res(byte[] data) {
		LoginEvent.ETLoginAuth2Res etLoginAuth2Res = new LoginEvent.ETLoginAuth2Res();
		etLoginAuth2Res.unmarshal(data);
		YLog.info(this,
				"[call] onLoginAuth2Res srvRescode %d udbResCode %d wanIp %d",
				etLoginAuth2Res._srvResCode, etLoginAuth2Res._udbResCode,
				etLoginAuth2Res._myIp);
		if (etLoginAuth2Res.isSuccess()) {
			synchronized (this) {
				mStatWrap.onApLogin(true);
			}
			onProtoLinkConnected(etLoginAuth2Res._myIp);
		} else {
			synchronized (this) {
				mStatWrap.onApLogin(false);
			}
		}
	}

	/**
	 * Decodes the type, then calls the int overload, which posts it to the session.
	 */
	public void onServiceType(byte[] data) {
		LoginEvent.ETSpecApType specApType = new LoginEvent.ETSpecApType();
		specApType.unmarshal(data);
		onServiceType(specApType.type);
	}

	/**
	 * Only state 2 triggers a notification to the session; every other state is just logged.
	 */
	public void onServiceLinkState(byte[] data){
		SvcEvent.ETSvcChannelState etSvcChannelState = new SvcEvent.ETSvcChannelState();
		etSvcChannelState.unmarshall(data);

		if (etSvcChannelState.state == 2) { //service link established;
			onServiceLinkConnected();
		} else {
			YLog.info(this, "[call] onServiceLinkState %d", etSvcChannelState.state);
		}
	}

	/**
	 * Posted, and skipped without a log if the session has not been created when the task runs.
	 */
	public void onProtoLinkConnected(final int wanIp) {
		YLog.info(this, "[call] MediaVideoImp.onProtoLinkConnected wanIp %d", wanIp);

		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession != null) {
					mChannelSession.onProtoLinkConnected(wanIp);
					YLog.info(this, "[call] notify ChannelSession onProtoLinkConnected");
				}

			}
		};
		submitTask(r);
	}

	/**
	 * Posted to the worker so the notification is ordered after session creation.
	 */
	public void onServiceLinkConnected(){
		YLog.info(this, "[call] MediaVideoImp.onServiceLinkConnected");
		Runnable r = new Runnable() {
			@Override
			public void run() {
				mChannelSession.onServiceLinkConnected();
				YLog.info(this, "[call] notify ChannelSession onServiceLinkConnected");
			}
		};

		submitTask(r);
	}

	/**
	 * The whole packet object is captured and handled by Signal2MediaTask on the worker thread.
	 */
	public void onSessProtoPacket(final SessEvent.ETSessProtoPacket protoPacket) {
		// Logs the URI split into its upper bits and low byte; for example, uri 0x1234 logs as 18
		// and 52.
		YLog.info(this, "[call] MediaVideoImp.onSessProtoPacket uri:%d %d",
				protoPacket.uri >> 8, protoPacket.uri & 0xFF);

		Runnable r = new Runnable() {
			@Override
			public void run() {
				new Signal2MediaTask(MediaVideoImp.this, protoPacket).run();
				YLog.info(this, "[call] notify MediaInterface onSessProtoPacket");
			}
		};
		submitTask(r);
	}

	/**
	 * The cache is updated immediately on the calling thread, so a prepare issued after this call
	 * uses the new values even before the posted update has run.
	 */
	public void onLoginWanIp(final int wanIp, final int isp) {
		YLog.info(this, "[call] MediaVideoImp.onLoginWanIp old wanIp %d old isp %d wanIp %d isp %d",
				mWanIp, mIsp, wanIp, isp);
		// These writes are made without the lock, unlike the join fields.
		mWanIp = wanIp;
		mIsp = isp;

		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] Bug in MediaVideoImp.onLoginWanIp, for ChannelSession is null");
					return;
				}

				new UpdateLbsWanIpTask(MediaVideoImp.this, wanIp, isp).run();
			}
		};
		submitTask(r);
	}

	/**
	 * Records the join like onJoinRes does, but switches subchannel instead of running prepare.
	 */
	public void onChangeSubchannel(int sid, int subsid) {
		synchronized (this) {
			mIsJoinChannel = true;
			mSid = sid;
			mSubsid = subsid;
		}
		YLog.info(this,
				"[call] MediaVideoImp.onChangeSubchannel sid:%d subsid:%d",
				sid, subsid);
		// Argument order matters: subsid goes into the subChannel parameter and sid into
		// mainChannel.
		channgeSubchannel(subsid, sid);
	}

	/**
	 * All arguments are captured as finals; the cookie array is captured by reference, so changes
	 * to it before the task runs are seen by PrepareTask.
	 */
	public void prepare(final int uid, final int sid, final int subsid, final byte[] cookie,
	                    final int wanIp, final int isp, final int netType) {
		YLog.info(this, "[call] MediaVideoImp.prepare %d %d %d %d",
				uid, sid, subsid, netType);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.prepare, for ChannelSession is null");
					return;
				}

				new PrepareTask(MediaVideoImp.this, uid, sid, subsid, cookie, wanIp, isp, netType).run();
			}
		};
		submitTask(r);
	}

	/**
	 * Posted behind any pending tasks, so a prepare posted earlier runs before this unprepare.
	 */
	public void unprepare() {
		YLog.info(this, "[call] MediaVideoImp.unprepare");
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.unprepare, for ChannelSession is null");
					return;
				}

				new UnprepareTask(MediaVideoImp.this).run();
			}
		};
		submitTask(r);
	}

	private BroadcastReceiver mHeadsetPlugReceiver = null;

	/**
	 * Registers at most one receiver, using the application context. unRegisterHeadsetPlugReceiver
	 * clears the field, so the pair can be repeated.
	 */
	final void registerHeadsetPlugReceiver() {
		if (mHeadsetPlugReceiver == null) {
			mHeadsetPlugReceiver = new BroadcastReceiver() {
				@Override
				public void onReceive(Context context, Intent intent) {
					// On API level 7 and below, broadcasts are ignored entirely.
					if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ECLAIR_MR1) {
						return;
					}

					// State 0 (unplugged) turns the speakerphone on and state 1 (plugged) turns it
					// off; a missing extra or any other value changes nothing.
					if (intent.hasExtra("state")) {
						int state = intent.getIntExtra("state", 0);
						if (state == 0) {
							setAudioMode(true);
							YLog.info(this, "[call]MediaVideoImp.onReceive, headset not connected, setAudioMode TRUE");
						} else if (state == 1) {
							setAudioMode(false);
							YLog.info(this, "[call]MediaVideoImp.onReceive, headset connected, setAudioMode FALSE");
						}
					}
				}
			};

			IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
			mProtoMgr.getAppContext().registerReceiver(mHeadsetPlugReceiver, filter);
		}
	}

	final void unRegisterHeadsetPlugReceiver() {
		if (mHeadsetPlugReceiver != null) {
			mProtoMgr.getAppContext().unregisterReceiver(mHeadsetPlugReceiver);
			mHeadsetPlugReceiver = null;
		}
	}

	@Override
	public void switchVoice(final boolean enable) {
		YLog.info(this, "[call] MediaVideoImp.switchVoice %b", enable);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				new SwitchVoiceTask(MediaVideoImp.this, enable).run();
			}
		};

		submitTask(r);
	}

	/**
	 * Parameter order is subChannel then mainChannel, the reverse of onChangeSubchannel's (sid,
	 * subsid).
	 */
	public void channgeSubchannel(final int subChannel, final int mainChannel) {
		YLog.info(this, "[call] MediaVideoImp.channgeSubchannel %d %d",
				subChannel, mainChannel);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.channgeSubchannel, for ChannelSession is null");
					return;
				}

				new SwitchSubChannelTask(MediaVideoImp.this, subChannel, mainChannel).run();
			}
		};

		submitTask(r);
	}

	@Override
	public void openMic() {
		YLog.info(this, "[call] MediaVideoImp.openMic");
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.openMic, for ChannelSession is null");
					return;
				}

				new OpenMicTask(MediaVideoImp.this).run();
				YLog.info(this, "[call] notify ChannelSession openMic");
			}
		};

		submitTask(r);
	}

	@Override
	public void closeMic() {
		YLog.info(this, "[call] MediaVideoImp.closeMic");
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.closeMic, for ChannelSession is null");
					return;
				}

				new CloseMicTask(MediaVideoImp.this).run();
				YLog.info(this, "[call] notify ChannelSession closeMic");
			}
		};
		submitTask(r);
	}

	@Override
	public void queryMicState() {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaInterface.queryMicState, for ChannelSession is null");
					return;
				}

				new QueryMicStateTask(MediaVideoImp.this).run();
			}
		};
		submitTask(r);
	}

	@Override
	public void setAudioMode(final boolean isLoudSpeaker) {
		if ( !mIsLoadLib){
			YLog.error(this, "[call] library failed, MediaVideoImp.setAudioMode.");
			return;
		}
		AudioManager audioManager = (AudioManager) mProtoMgr.getAppContext().getSystemService(Context.AUDIO_SERVICE);
		if (isLoudSpeaker) {
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			audioManager.setSpeakerphoneOn(true);
		} else {
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			audioManager.setSpeakerphoneOn(false);
		}
	}

	@Override
	public void setGPUImageFilter(final GpuImageFilter filter){
		if ( !mIsLoadLib){
			YLog.error(this, "[call] library failed, MediaVideoImp.addVideoView.");
			return;
		}
		if (mChannelSession == null) {
			YLog.error(this, "[call] MediaVideoImp.addVideoView failed, mChannelSession is null");
			return;
		}
		mChannelSession.setGPUImageFilter(filter);
	}

	@Override
	public void switchGpuRender(boolean isGpuRdr){
		if ( !mIsLoadLib){
			YLog.error(this, "[call] library failed, MediaVideoImp.addVideoView.");
			return;
		}

		if (mChannelSession == null) {
			YLog.error(this, "[call] MediaVideoImp.addVideoView failed, mChannelSession is null");
			return;
		}
		mChannelSession.switchGpuRender(isGpuRdr);
	}

	@Override
	public void addVideoView(final YVideoView videoView) {
		if ( !mIsLoadLib){
			YLog.error(this, "[call] library failed, MediaVideoImp.addVideoView.");
			return;
		}

		if (mChannelSession == null) {
			YLog.error(this, "[call] MediaVideoImp.addVideoView failed, mChannelSession is null");
			return;
		}

		boolean result = mChannelSession.addVideoView(videoView);
		YLog.info(this, "[call] MediaVideoImp.addVideoView result %b", result);
	}

	@Override
	public void removeVideoView(final YVideoView videoView) {
		if ( !mIsLoadLib){
			YLog.error(this, "[call] library failed, MediaVideoImp.removeVideoView.");
			return;
		}

		if (mChannelSession == null) {
			YLog.error(this, "[call] MediaVideoImp.removeVideoView failed, mChannelSession is null");
			return;
		}

		boolean result =  mChannelSession.removeVideoView(videoView);
		YLog.info(this, "[call] MediaVideoImp.removeVideoView result %b", result);
	}

	/**
	 * GL views contribute their RenderFrameBuffer, surface views are added as YVideoView, and any
	 * other view type is ignored. removeSpVideoView applies the same mapping.
	 */
	@Override
	public void addSpVideoView(final YSpVideoView SpVideoView)
	{
		if (YSpVideoView.ViewType.GLView == SpVideoView.getViewType())
			addRenderFrameBuffer(((YGLVideoView)(SpVideoView)).getRenderFrameBuffer());
		else if (YSpVideoView.ViewType.SFView == SpVideoView.getViewType())
			addVideoView((YVideoView)(SpVideoView));
	}

	@Override
	public void removeSpVideoView(final YSpVideoView SpVideoView)
	{
		if (YSpVideoView.ViewType.GLView == SpVideoView.getViewType())
			removeRenderFrameBuffer(((YGLVideoView)(SpVideoView)).getRenderFrameBuffer());
		else if (YSpVideoView.ViewType.SFView == SpVideoView.getViewType())
			removeVideoView((YVideoView)(SpVideoView));
	}

	@Override
	public void startVideo(final long uid, final long userAppId) {
		// The log shows uid truncated to int and the upper 32 bits of userAppId; for example, (5L
		// << 32) | 7 logs as 5.
		YLog.info(this, "[call] MediaVideoImp.startVideo %d %d", (int) uid, (int)(userAppId >> 32));
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if ((mChannelSession != null)) {
					new StartVideoTask(MediaVideoImp.this, uid, userAppId).run();
				} else {
					YLog.info(this, "[call] bug in MediaVideoImp.startVideo, for ChannelSession is null");
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void stopVideo(final long uid, final long userAppId) {
		YLog.info(this, "[call] MediaVideoImp.stopVideo %d %d", (int) uid,  (int)(userAppId >> 32));
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if ((mChannelSession != null)) {
					new StopVideoTask(MediaVideoImp.this, uid, userAppId).run();
				} else {
					YLog.info(this, "[call] bug in MediaVideoImp.stopVideo, for ChannelSession is null");
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void changeCodeRate(final int level, final int appId) {
		YLog.info(this, "[call] MediaVideoImp.changeCodeRate:%d appid:%d", level, appId);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if ((mChannelSession != null)) {
					mChannelSession.changeCodeRate(level, appId);
				} else {
					YLog.info(this, "[call] bug in MediaVideoImp.changeCodeRate, for ChannelSession is null");
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void onAppBackground(final boolean isBackground) {
		YLog.info(this, "[call] MediaVideoImp.onAppBackground %d", isBackground);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if ((mChannelSession != null)) {
					new AppBackgroundTask(MediaVideoImp.this, isBackground).run();
				} else {
					YLog.info(this, "[call] bug in MediaVideoImp.onAppBackground, for ChannelSession is null");
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void startVideoServerRecord(final int appId, final String programId) {
		YLog.info(this, "[call] MediaVideoImp.startVideoServerRecord appid:%d programId %s", appId, programId);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if ((mChannelSession != null)) {
					mChannelSession.startVideoServerRecord(appId, programId);
				} else {
					YLog.info(this, "[call] bug in MediaVideoImp.startVideoServerRecord, for ChannelSession is null");
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void stopVideoServerRecord(final int appId) {
		YLog.info(this, "[call] MediaVideoImp.stopVideoServerRecord appid:%d", appId);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if ((mChannelSession != null)) {
					mChannelSession.stopVideoServerRecord(appId);
				} else {
					YLog.info(this, "[call] bug in MediaVideoImp.stopVideoServerRecord, for ChannelSession is null");
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void joinMedia() {
		YLog.info(this, "[call] MediaVideoImp.joinMedia");
		synchronized (this) {
			// Without a recorded channel, nothing is subscribed or prepared.
			if (mIsJoinChannel == false) {
				YLog.info(this, "[call] MediaVideoImp.joinMedia not in channel");
				return;
			}
		}

		// The session is checked on the caller's thread, so a call made before the creation task
		// has run does nothing. When the session exists, the steps are the same as in onJoinRes,
		// using the stored sid and subsid.
		if (mChannelSession != null) {
			LoginData loginData = LoginData.getInstance();

			subscribeMediaSvcType();

			setCommonConfig(MediaVideoMsg.CommonConfigKey.CCK_ANDROID_HARD_DECODE_CRASH, Hw264Config.IsPrevDecoderCrashed() ? 1 : 0);
			int networkType = getNetWorkType();
			prepare(loginData.getUid(), mSid, mSubsid,
					loginData.getCookie(), mWanIp, mIsp, networkType);

		}
	}

	@Override
	public void leave() {
		YLog.info(this, "[call] MediaVideoImp.leave");

		// Unsubscribes, then posts unprepare. The join state is kept, so a later joinMedia can
		// prepare again.
		unsubscribeMediaSvcType();
		unprepare();
	}

	/**
	 * 视频直播回调
	 *
	 * @param callback 视频直播回调
	 */
	@Override
	public void setVideoLiveCallback(final IVideoLiveCallback callback) {
		// Runs on the caller's thread; if no session exists yet, the callback is not stored
		// anywhere and is lost.
		if (mChannelSession != null) {
			mChannelSession.setVideoLiveCallback(callback);
		} else {
			YLog.info(this, "[call] MediaVideoImp.setVideoLiveCallback mChannelSession is null");
		}
	}

	@Override
	public void videoLivePrepare(final int appId) {
		YLog.info(this, "[call] MediaVideoImp.videoLivePrepare %d", appId);
		// Posted; skipped with a log if there is no session when it runs.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.videoLivePrepare, for ChannelSession is null");
					return;
				}

				new VideoLivePrepareTask(MediaVideoImp.this, appId).run();
			}
		};
		submitTask(r);
	}

	/**
	 * Pre create video live
	 *
	 * @param width   Video width
	 * @param height  Video height
	 * @param fps     Video frame rate
	 * @param bitRate Video bit rate
	 */
	@Override
	public void videoLivePrepareCustom(final int width, final int height,
									   final int fps, final int bitRate, final int encode) {
		YLog.info(this, "[call] MediaVideoImp.videoLivePrepare Cuctom w-h %d %d fps %d bitRate %d encode %d",
				width, height, fps, bitRate, encode);
		// The five settings are captured as finals and handed together to
		// VideoLivePrepareCustomTask on the worker.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.videoLivePrepareCustom, for ChannelSession is null");
					return;
				}

				new VideoLivePrepareCustomTask(MediaVideoImp.this, width, height, fps, bitRate, encode).run();
			}
		};
		submitTask(r);
	}

	@Override
	public void videoLiveClose() {
		YLog.info(this, "[call] MediaVideoImp.videoLiveClose");
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.videoLiveClose, for ChannelSession is null");
					return;
				}

				mChannelSession.videoLiveClose();
			}
		};

		submitTask(r);
	}

	@Override
	public boolean switchCamera(final int cameraId) {
		YLog.info(this, "[call] MediaVideoImp.switchCamera %d", cameraId);
		// The switch runs later on the worker thread.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.switchCamera, for ChannelSession is null");
					return;
				}

				mChannelSession.switchCamera(cameraId);
			}
		};

		submitTask(r);
		// Returns false regardless of whether the switch will succeed, since the task has not run
		// yet.
		return false;
	}

	@Override
	public boolean setVideoWaterMark(byte[] data, final int id, final int pos) {
		if ( !mIsLoadLib){
			YLog.error(this, "[call] library failed, MediaVideoImp.setVideoWaterMark.");
			return false;
		}

		if (mChannelSession == null) {
			YLog.error(this, "[call] MediaVideoImp.setVideoWaterMark failed, mChannelSession is null");
			return false;
		}

		// Returns the session's own result; false also means the libraries are not loaded or no
		// session exists.
		return mChannelSession.setVideoWaterMark(data, id, pos);
	}

	@Override
	public boolean setVideoWaterMarkWithOrigin(byte[] data, final int x, final int y, final int w, final int h,
	                                               final Constant.WaterMarkOrigin pos) {
		if ( !mIsLoadLib){
			YLog.error(this, "[call] library failed, MediaVideoImp.setVideoWaterMark.");
			return false;
		}

		if (mChannelSession == null) {
			YLog.error(this, "[call] MediaVideoImp.setVideoWaterMark failed, mChannelSession is null");
			return false;
		}

		// Same guards as setVideoWaterMark; the position is given as an origin plus x, y, w and h.
		return mChannelSession.setVideoWaterMarkWithOrigin(data, x, y, w, h, pos);
	}

	@Override
	public boolean setCameraTorchMode(final int mode){
		if ( !mIsLoadLib){
			YLog.error(this, "[call] library failed, MediaVideoImp.setCameraTouchMode.");
			return false;
		}

		if (mChannelSession == null) {
			YLog.error(this, "[call] MediaVideoImp.setCameraTouchMode failed, mChannelSession is null");
			return false;
		}

		// Returns false without calling the session when either guard fails.
		return mChannelSession.setCameraTorchMode(mode);
	}

	@Override
	public void videoLiveStart(final int appId) {
		YLog.info(this, "[call] MediaVideoImp.videoLiveStart app %d", appId);
		// videoLiveStart and videoLiveStop post to the session in call order and are skipped with
		// a log when it is null.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.videoLiveStart, for ChannelSession is null");
					return;
				}

				mChannelSession.videoLiveStart(appId);
			}
		};
		submitTask(r);
	}

	@Override
	public void videoLiveStop(final int appId) {
		YLog.info(this, "[call] MediaVideoImp.videoLiveStop");
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.videoLiveStop, for ChannelSession is null");
					return;
				}

				mChannelSession.videoLiveStop(appId);
			}
		};
		submitTask(r);
	}

	/**
	 * Set up parameters for flv file
	 *
	 * @param width        video width
	 * @param height       video height
	 * @param fps          video frame rate
	 * @param bitRate      video bit rate
	 * @param dir          flv file directory
	 * @param audioBitRate audio bit rate
	 * @param sampleRate   audio sample rate
	 */
	@Override
	public void setFlvParam(final int width, final int height, final int fps,
	                        final int bitRate, final String dir,
	                        final int audioBitRate, final int sampleRate) {
		YLog.info(this, "[call] MediaVideoImp.setFlvParam");
		// All seven values are captured and applied together on the worker thread.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.setFlvParam, for ChannelSession is null");
					return;
				}

				mChannelSession.setFlvParam(width, height, fps, bitRate, dir, audioBitRate, sampleRate);
			}
		};

		submitTask(r);
	}

	@Override
	public void addRenderFrameBuffer(RenderFrameBuffer _mRenderFrameBuffer) {
		if (!mIsLoadLib) {
			YLog.error(this, "[call] library failed, MediaVideoImp.addRenderFrameBuffer.");
			return;
		}

		if (mChannelSession == null) {
			YLog.error(this, "[call] MediaVideoImp.addRenderFrameBuffer failed, mChannelSession is null");
			return;
		}

		// Runs on the caller's thread, like addVideoView.
		mChannelSession.addRenderFrameBuffer(_mRenderFrameBuffer);
		YLog.info(this, "[call] MediaVideoImp.addRenderFrameBuffer mChannelSession is null");
	}

	@Override
	public void removeRenderFrameBuffer(RenderFrameBuffer _mRenderFrameBuffer) {
		if (!mIsLoadLib) {
			YLog.error(this, "[call] library failed, MediaVideoImp.removeRenderFrameBuffer.");
			return;
		}

		if (mChannelSession == null) {
			YLog.error(this, "[call] MediaVideoImp.removeRenderFrameBuffer failed, mChannelSession is null");
			return;
		}

		mChannelSession.removeRenderFrameBuffer(_mRenderFrameBuffer);
		YLog.info(this, "[call] MediaVideoImp.removeRenderFrameBuffer mChannelSession is null");
	}

	@Override
	public void startRecorderAudio(String fileName) {
		// The libraries must be loaded because FileRecorder is used. A null fileName returns
		// before any existing recording is touched.
		if (!mIsLoadLib) {
			YLog.error(this, "[call] library failed, MediaVideoImp.startRecorderAudio1.");
			return;
		}

		if (fileName == null) {
			YLog.info(this, "[call] MediaVideoImp.startRecorderAudio error because fileName is null ");
			return;
		}

		YLog.info(this, "[call] MediaVideoImp.startRecorderAudio fileName: " + fileName);
		// A running recording is stopped under its own stored name before the new one replaces it.
		if (mRecorder != null) {
			mRecorder.stopRecordToFile(mRecordFileName);
		}
		mRecorder = new FileRecorder();
		mRecordFileName = fileName;
		// The first argument is 0 and no listener is given; the overload below passes a listener.
		mRecorder.startRecordToFile(0, fileName, null);
		YLog.info(this, "[call] MediaVideoImp.startRecorderAudio ok");
	}


	@Override
	public void startRecorderAudio(String fileName, FileRecorder.IRecordLocalFileListener listener) {
		if (!mIsLoadLib) {
			YLog.error(this, "[call] library failed, MediaVideoImp.startRecorderAudio2.");
			return;
		}
		if (fileName == null) {
			YLog.info(this, "[call] MediaVideoImp.startRecorderAudio error because fileName is null ");
			return;
		}

		YLog.info(this, "[call] MediaVideoImp.startRecorderAudio fileName: " + fileName);
		if (mRecorder != null) {
			mRecorder.stopRecordToFile(mRecordFileName);
		}
		mRecorder = new FileRecorder();
		mRecordFileName = fileName;
		mRecorder.startRecordToFile(0, fileName, listener);
		YLog.info(this, "[call] MediaVideoImp.startRecorderAudio ok");
	}

	@Override
	public void stopRecorderAudio(String fileName) {
		if (!mIsLoadLib) {
			YLog.error(this, "[call] library failed, MediaVideoImp.stopRecorderAudio.");
			return;
		}
		// Stops the active recorder using the name given here, not mRecordFileName, and then
		// clears mRecorder, so a second stop only logs.
		if (fileName == null) {
			YLog.info(this, "[call] MediaVideoImp.stopRecorderAudio error because fileName is null ");
			return;
		}
		if (mRecorder == null) {
			YLog.info(this, "[call] MediaVideoImp.stopRecorderAudio error because mRecorder is null ");
			return;
		}
		YLog.info(this, "[call] MediaVideoImp.stopRecorderAudio fileName: " + fileName);
		mRecorder.stopRecordToFile(fileName);
		mRecorder = null;
		YLog.info(this, "[call] MediaVideoImp.stopRecorderAudio ok");
	}

	@Override
	public void stopPlayAudio() {
		if (!mIsLoadLib) {
			YLog.error(this, "[call] library failed, MediaVideoImp.stopPlayAudio.");
			return;
		}
		// mPlayer is not cleared after stopping, so a later startPlayAudio stops this player again
		// before replacing it.
		if (mPlayer == null) {
			YLog.info(this, "[call] MediaVideoImp.startPlayAudio error because mPlayer is null ");
			return;
		}
		YLog.info(this, "[call] MediaVideoImp.stopPlayAudio ");
		mPlayer.stopPlayback();
		YLog.info(this, "[call] MediaVideoImp.stopPlayAudio ok");
	}

	@Override
	public void startPlayAudio(String fileName) {
		if (!mIsLoadLib) {
			YLog.error(this, "[call] library failed, MediaVideoImp.startPlayAudio.");
			return;
		}
		if (fileName == null) {
			YLog.info(this, "[call] MediaVideoImp.startPlayAudio error because fileName is null ");
			return;
		}
		YLog.info(this, "[call] MediaVideoImp.startPlayAudio fileName: " + fileName);
		// Only one player is kept; any previous one is stopped first.
		if (mPlayer != null) {
			mPlayer.stopPlayback();
		}
		// The callback is attached after startPlayback; it is the current mChannelSessionCallback.
		mPlayer = new FilePlayer(0L);
		mPlayer.startPlayback(fileName);
		mPlayer.setChannelSessionCallback(mChannelSessionCallback);
		YLog.info(this, "[call] MediaVideoImp.startPlayAudio ok");
	}

	@Override
	public void setVideoConfig(final int width, final int height,
	                           final int frameRate) {
		YLog.info(this, "[call] MediaVideoImp.setVideoConfig %d %d %d",
				width, height, frameRate);
		// Posted; skipped with a log if there is no session when it runs. setAudioConfig,
		// setCommonConfig and onNetworkStateChange below behave the same way.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.setVideoConfig, for ChannelSession is null");
					return;
				}

				mChannelSession.setVideoConfig(width, height, frameRate);
			}
		};
		submitTask(r);
	}

	@Override
	public void setAudioConfig(final int sampleRate, final int channelCount) {
		YLog.info(this, "[call] MediaVideoImp.setAudioConfig %d %d",
				sampleRate, channelCount);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.setAudioConfig, for ChannelSession is null");
					return;
				}

				mChannelSession.setAudioConfig(sampleRate, channelCount);
			}
		};
		submitTask(r);
	}

	@Override
	public void setCommonConfig(final int key, final int value) {
		YLog.info(this, "[call] MediaVideoImp.setCommonConfig %d %d", key, value);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.setCommonConfig, for ChannelSession is null");
					return;
				}

				mChannelSession.setCommonConfig(key, value);
			}
		};
		submitTask(r);
	}

	@Override
	public int getCommonConfig(int key){
		int value = -1;

		if (mIsLoadLib) {
			if (mChannelSession != null) {
				value = mChannelSession.getCommonConfig(key);
			} else {
				YLog.info(this, "[call] MediaVideoImp.getCommonConfig mChannelSession is null");
			}
		}else {
			YLog.error(this, "library failed, MediaVideoImp.getCommonConfig.");
		}

		return value;
	}

	@Override
	public void onNetworkStateChange(final int connectionType) {
		YLog.info(this, "[call] MediaVideoImp.onNetworkStateChange %d", connectionType);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.onNetworkStateChange, for ChannelSession is null");
					return;
				}

				mChannelSession.onNetworkStateChange(connectionType);
			}
		};
		submitTask(r);
	}

	/**
	 * Also reached from the byte[] overload with the decoded service type.
	 */
	public void onServiceType(final int serviceType){
		YLog.info(this, "[call] MediaVideoImp.onServiceType %d", serviceType);
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession == null) {
					YLog.info(this, "[call] bug in MediaVideoImp.onServiceType, for ChannelSession is null");
					return;
				}

				mChannelSession.onServiceType(serviceType);
			}
		};
		submitTask(r);
	}

	@Override
	public void notifyPlayStatus(final long uid, final long userAppId, final int result) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if ((mChannelSession != null)) {
					mChannelSession.notifyPlayStatus(uid, userAppId, result);
				} else {
					YLog.info(this, "[call] bug in MediaVideoImp.notifyPlayStatus, for ChannelSession is null");
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void notifyEncodeSlow(float normalRate) {
		MediaVideoMsg.EncodeSlowInfo data = new MediaVideoMsg.EncodeSlowInfo();
		data.encodeRate = normalRate;
		sendMessage(MediaVideoMsg.MsgType.onEncodeSlowNotify, data);
	}

	@Override
	public void notifyHardwareCodecConfigured(boolean hwDecoderConfigured, boolean hwEncoderConfigured) {
		MediaVideoMsg.HardwareCodecConfig data = new MediaVideoMsg.HardwareCodecConfig();
		data.h264DecodeOn = hwDecoderConfigured;
		data.h264EncodeOn = hwEncoderConfigured;
		sendMessage(MediaVideoMsg.MsgType.onHardwareCodec, data);
	}

	@Override
	public void setChannelSessionCallback(final IChannelSessionCallback callback) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				// The field is replaced and a session that already exists is given the new
				// callback. The new value is also read by a later
				// initMediaInterfaceRun or startPlayAudio.
				mChannelSessionCallback = callback;
				if (mChannelSession != null) {
					mChannelSession.setChannelSessionCallback(callback);
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void PushOuterAudioData(byte[] data, int aacType, int len, int ts) {
		if (mChannelSession != null)
			mChannelSession.PushOuterAudioData(data, aacType, len, ts);
	}

	@Override
	public int getTickCount(){return mChannelSession == null ? -1 : mChannelSession.getTickCount();}
	@Override
	public int getActuallyBitrate(){return mChannelSession == null ? -1 : mChannelSession.getActuallyBitrate();}
	@Override
	public int getActuallyFps(){return mChannelSession == null ? -1 : mChannelSession.getActuallyFps();}
	@Override
	public int setBitRate(int p){return mChannelSession == null ? -1 : mChannelSession.setBitrate(p);}

	/**
	 * A new instance is created on each init after deInit, so its fields start again from their
	 * defaults.
	 */
	class MediaPhoneStateListener extends PhoneStateListener {
		/**
		 * Both fields belong to the listener instance rather than to MediaVideoImp, so they are
		 * reset whenever the listener is replaced.
		 */
		boolean mInCall = false;
		boolean mChannelMutedBeforeRinging;
		final MediaVideoImp imp = MediaVideoImp.this;

		private MediaPhoneStateListener() {}

		@Override
		public void onCallStateChanged(final int state, final String incomingNumber) {
			// Each call-state change is handed to the worker thread as a PhoneStateTask, queued
			// behind other media tasks.
			submitTask(new PhoneStateTask(this, state, incomingNumber));
		}
	}

	public int getNetWorkType(){
		// 0: wifi, 1: mobile, 127: other, 2: no network
		int curNetworkType = 2;
		ConnectivityManager conManager = (ConnectivityManager) mProtoMgr.getAppContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = conManager.getActiveNetworkInfo();

		// With no active network or an unavailable one, the result stays 2; mobile maps to 1,
		// Wi-Fi to 0 and any other type to 127.
		if (info != null && info.isAvailable()) {

			int networkType = info.getType();
			switch (networkType) {
				case ConnectivityManager.TYPE_MOBILE:
					curNetworkType = 1;// mobile
					break;

				case ConnectivityManager.TYPE_WIFI:
					curNetworkType = 0;// wifi
					break;

				default:
					curNetworkType = 127;// other
					break;
			}

		}

		return curNetworkType;
	}

	/**
	 * Returns null when the context or WifiManager is missing or the lookup throws, so callers
	 * must handle null.
	 */
	public WifiInfo getWifiInfo() {
		WifiInfo wifiInfo;
		try {
			Context appContext = mProtoMgr.getAppContext();
			if (appContext == null) {
				return null;
			}
			WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
			wifiInfo = (wifiManager == null) ? null : wifiManager.getConnectionInfo();
		} catch (Exception e){
			wifiInfo = null;
			YLog.info(this, "[call] getWifiInfo exception %s", (e == null ? "null" : e.getMessage()));
		}
		return  wifiInfo;
	}

// below for live media

	@Override
	public void startEncodedVideoLive(final int streamId, final int frameRate){
		// This method and the other encoded-live methods below post their work and drop it
		// silently, without a log, if the session is null when the task runs.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (null != mChannelSession) {
					new StartEncodedVideoLiveTask(MediaVideoImp.this, streamId, frameRate).run();
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void stopEncodedVideoLive(final int streamId){
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (null != mChannelSession) {
					new StopEncodedVideoLiveTask(MediaVideoImp.this, streamId).run();
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void pushEncodedVideoData(final FrameNode frame){
		// One task is posted per frame; FIFO order keeps frames in push order.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (null != mChannelSession) {
					mChannelSession.pushEncodedVideoData(frame);
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void startEncodedAudioLive(final int sampleRate, final int streamId) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (null != mChannelSession) {
					new StartEncodedAudioLiveTask(MediaVideoImp.this, sampleRate, streamId).run();
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void stopEncodedAudioLive() {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (null != mChannelSession) {
					new StopEncodedAudioLiveTask(MediaVideoImp.this).run();
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void pushEncodedAudioData(final byte[] buff, final int index, final int length, final int timeMillis) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (null != mChannelSession) {
					mChannelSession.pushEncodedAudioData(buff, index, length, timeMillis);
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void pushPcmAudioData(final byte[] buff, final int index, final int len, final int ts) {
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (null != mChannelSession) {
					mChannelSession.pushPcmAudioData(buff, index, len, ts);
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void setExtraMetaData(Map<Byte, Integer> metaData){
		// A null map is replaced by an empty one, so the session never receives null.
		if (null == metaData){
			metaData = new HashMap<>();
		}
		YLog.info(this, "[call] MediaVideoImp::setExtraMetaData %d ", metaData.size());
		// The same map object is passed on, not a copy, so changes the caller makes before the
		// task runs are visible to the session.
		final Map<Byte, Integer> tmpMetaData = metaData;
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession != null) {
					mChannelSession.setExtraMetaData(tmpMetaData);
				} else {
					YLog.error(this, "[call] MediaVideoImp::setExtraMetaData but mChannelSession == null");
				}
			}
		};
		submitTask(r);
	}

	@Override
	public void setExtraAnchorBroadcastData(Map<Integer, Integer> metaData,
	                                        Map<Integer, String> strData){
		// Each map is replaced by an empty one if null. Both are captured by reference and posted
		// together in one task.
		if (null == metaData){
			metaData = new HashMap<>();
		}
		if (null == strData) {
			strData = new HashMap<>();
		}
		YLog.info(this, "[call] MediaVideoImp::setExtraAnchorBroadcastData %d %d",
				metaData.size(), strData.size());

		final Map<Integer, Integer> tmpMetaData = metaData;
		final Map<Integer, String> tmpStrData = strData;
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if (mChannelSession != null) {
					mChannelSession.setExtraAnchorBroadcastData(tmpMetaData, tmpStrData);
				} else {
					YLog.error(this, "[call] MediaVideoImp::setExtraMetaData but mChannelSession == null");
				}
			}
		};
		submitTask(r);
	}

	// periodic wifi signal report, rescheduled every mUpdateWifiInterval ms
	private Runnable mUpdateWifiInfoTask = new UpdateWifiInfoTask(this);

}
