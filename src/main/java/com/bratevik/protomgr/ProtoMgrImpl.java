/*
 * Manages the protocol SDK: init copies the app settings, starts the native layer through initsdk,
 * then initModule starts media, the background service, the login system and any debug access
 * points, and sends the first login request. sendRequest marshalls a ProtoReq and hands module
 * type, request type and bytes to the native sendRequest, while results come back through onEvent
 * and are routed by module type to the login, session, report or service module. mStartSdk and
 * mInited gate both paths and deInit clears them. A private preferences file caches LBS addresses,
 * a default LBS blob and client config as Base64 strings.
 */
package com.bratevik.protomgr;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import com.duowan.mobile.utils.YLog;
import com.dw.android.itna.DwItna;
import com.norletix.video.MediaVideoImp;
import com.bratevik.base.IYYAPICallback;
import com.bratevik.base.ProtoReq;
import com.bratevik.base.YYSdkService;
import com.bratevik.jni.YYSdk;
import com.bratevik.login.LoginAccountInfo;
import com.bratevik.login.LoginImpl;
import com.bratevik.misc.ConfigLoader;
import com.bratevik.outlet.ILogin;
import com.bratevik.outlet.IMediaVideo;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.ISession;
import com.bratevik.outlet.ISvc;
import com.bratevik.outlet.LoginRequest;
import com.bratevik.outlet.SDKParam;
import com.bratevik.report.ReportImpl;
import com.bratevik.sess.SessionImpl;
import com.bratevik.svc.SvcImpl;

public class ProtoMgrImpl extends IProtoMgr implements IYYAPICallback {
	/**
	 * Static, so it is shared by every instance; set in init and used by deInit, initModule and
	 * the lazy re-init in sendRequest.
	 */
	private static Context mContext = null;
	private YYSdk mSdkJni;
	private LoginImpl mLogin = null;
	private SessionImpl mSess = null;
	private SvcImpl mSvc = null;
	private ReportImpl mReport = null;
	private MediaVideoImp mMedia = null;
	private SDKParam.AppInfo mAppInfo = null;
	private byte[] mAppName, mAppVer, mLogFilePath;
	private boolean mInited = false;
	private boolean mStartSdk = false;
	private long mTerminalType = 0;
	private int mVerInt;
	//App Key
	private byte[] mAppKey = null;
	/**
	 * Merged into by setType2Icon and shared by reference with mAppInfo through buildAppInfo.
	 */
	private SparseArray<byte[]> mType2Icon = new SparseArray<byte[]>();
	/**
	 * Assigned only in initsdk, so the cache methods below depend on init having reached that
	 * point.
	 */
	private SharedPreferences mLbsCache;

	public ProtoMgrImpl() {
		mInited = false;
		mAppInfo = new SDKParam.AppInfo();
	}

	public void deInit() {
		// Cleared first, so sendRequest returns 255 at once, even when the manager was never
		// initialized.
		mStartSdk = false;
		if (mInited == false) {
			YLog.info("YYSDK", "deInit error, ProtoSDKMgrImpl is not initialized!!");
			return;
		} else {
			mInited = false;
			Intent service = new Intent(mContext, YYSdkService.class);
			mContext.stopService(service);

			mMedia.deInit();
			YYSdk.DeInitSDK();
			// Modules are cleared under the same lock that getLogin, getToken and synServerTime
			// hold, so those never see a half-cleared state.
			synchronized (this) {
				YLog.info("YYSDK", "ProtoMgrImpl jni deInit");
				mLogin = null;
				mSess = null;
				mMedia = null;
				mReport = null;
				mSvc = null;
				mSdkJni = null;
			}
			YLog.info("YYSDK", "protoMgrImp deinit success");
		}
	}

	public Boolean loadMod(int modType) {
		return false;
	}

	public ILogin getLogin() {
		// Locked so concurrent first calls create a single LoginImpl.
		synchronized(this) {
			if (mLogin == null)
				mLogin = new LoginImpl(this);
			return mLogin;
		}
	}

	public ISession getSess() {
		if (mSess == null)
			mSess = new SessionImpl(this);
		return mSess;
	}

	public ReportImpl getReport() {
		if (mReport == null)
			mReport = new ReportImpl(this);
		return mReport;
	}


	public ISvc getSvc() {
		if (mSvc == null)
			mSvc = new SvcImpl(this);
		return mSvc;
	}

	public IMediaVideo getMedia() {
		if (mMedia == null)
			mMedia = new MediaVideoImp(this);
		return mMedia;
	}

	@Override
	public byte[] getToken() {
		// Holds the lock so deInit cannot clear mLogin between the null check and the call.
		synchronized (this) {
			byte[] token = "".getBytes();
			if (mLogin != null)
				token = mLogin.getToken();
			return token;
		}

	}


	@Override
	public void synServerTime(int serverTime) {
		synchronized (this) {
			if (mLogin != null)
				mLogin.synServerTime(serverTime);
		}
	}

	@Override
	public byte[] getAntiRes(byte[] data) {
        return DwItna.execute(mContext, data);
	}

	@TargetApi(9)
	@Override
	public void cacheLbsIp(int appId, byte[] ip) {
		// Each app id gets its own key, its decimal string, so appId 15 is stored under "15";
		// apply writes asynchronously on API 9 and later, commit writes synchronously before that.
		String strAppid = appId + "";
		String base64Ip = Base64.encodeToString(ip, Base64.DEFAULT);
		if (Build.VERSION.SDK_INT >= 9) {
			Log.i("YYSDK", "build version " + Build.VERSION.SDK_INT + " apply");
			mLbsCache.edit().putString(strAppid, base64Ip).apply();
		} else {
			Log.i("YYSDK", "build version " + Build.VERSION.SDK_INT + " commit");
			mLbsCache.edit().putString(strAppid, base64Ip).commit();

		}
	}

	@Override
	public byte[] getLbsIp(int appId) {
		Log.i("YYSDK", "getLbsIp appId=" + appId);
		String strAppid = appId + "";
		// Reverses cacheLbsIp by reading the same decimal key and decoding the Base64 text.
		byte[] ips = Base64.decode(mLbsCache.getString(strAppid, ""), Base64.DEFAULT);
		return ips;
	}

	@TargetApi(9)
	@Override
	public void cacheDynDefLbs(byte[] data) {
		if (Build.VERSION.SDK_INT >= 9) {
			Log.i("YYSDK", "build version " + Build.VERSION.SDK_INT + " apply");
			mLbsCache.edit().putString("lbsDynDefaultLbs", Base64.encodeToString(data, Base64.DEFAULT)).apply();
		}else{
			Log.i("YYSDK","build version "+Build.VERSION.SDK_INT+" commit");
			mLbsCache.edit().putString("lbsDynDefaultLbs", Base64.encodeToString(data, Base64.DEFAULT)).commit();
		}
	}

	@Override
	public byte[] getDynDefLbs() {
		// Shares the preferences file with the per-app LBS entries but uses its own fixed key.
		byte[] data = Base64.decode(mLbsCache.getString("lbsDynDefaultLbs", ""), Base64.DEFAULT);
		Log.i("YYSDK", "getDynDefLbs data size=" + data.length);
		return data;
	}

	@TargetApi(9)
	@Override
	public void cacheCliConfig(byte[] data) {
		if (Build.VERSION.SDK_INT >= 9) {
			Log.i("YYSDK", "build version " + Build.VERSION.SDK_INT + " apply");
			mLbsCache.edit().putString("clientConfig", Base64.encodeToString(data, Base64.DEFAULT)).apply();
		}else{
			Log.i("YYSDK","build version "+Build.VERSION.SDK_INT+" commit");
			mLbsCache.edit().putString("clientConfig", Base64.encodeToString(data, Base64.DEFAULT)).commit();
		}
	}

	@Override
	public byte[] getCliConfig() {
		byte[] data = Base64.decode(mLbsCache.getString("clientConfig", ""), Base64.DEFAULT);
		return data;
	}

	private boolean initsdk(Context context) {
		// Refuses unless init has set mStartSdk, so a call racing deInit does nothing.
		if (mStartSdk == false) {
			return false;
		}
		mLbsCache = context.getSharedPreferences("lbscache", Context.MODE_PRIVATE);
		// Every module is created before the native layer starts, so onEvent has a target for the
		// login, session, report and service types as soon as events arrive.
		mLogin = (LoginImpl)getLogin();
		mSess = (SessionImpl)getSess();
		mReport = getReport();
		mSvc = (SvcImpl)getSvc();
		mMedia = (MediaVideoImp)getMedia();
		mSdkJni = new YYSdk(this);
		if (mSdkJni != null) {
			mSdkJni.init();
		}

		// mInited turns true only when the native layer reports it is initialized; otherwise init
		// stops here and initModule does not run.
		if (mSdkJni.isInit() == false) {
			return false;
		} else {
			mInited = true;
			return true;
		}
	}

	private void initModule(SDKParam.AppInfo appInfo, SDKParam.LoginInfo loginInfo) {
		mLogin = (LoginImpl)getLogin();
		mSess = (SessionImpl)getSess();
		mMedia = (MediaVideoImp)getMedia();
		// Media is initialized with the stored context before the service starts and before any
		// login request is sent.
		mMedia.init(mContext);
		Intent intent = new Intent(mContext, YYSdkService.class);
		mContext.startService(intent);
		mLogin.systemInit();
		// Debug access points are sent before the login request so they apply to it.
		configDbgInfo();
		String account;
		String passwd = "";
		// Without login info a login request with empty account and password is still sent.
		if (loginInfo == null) {
			LoginRequest.LoginReqLogin reql = new LoginRequest.LoginReqLogin("", "");
			getLogin().sendRequest(reql);
		} else {
			account = loginInfo.account;
			passwd = loginInfo.passwd;
			LoginRequest.LoginReqLogin reql = new LoginRequest.LoginReqLogin(account, passwd);
			reql.setLoginType(loginInfo.loginType);
			if (loginInfo.props.size() > 0) {
				// Each login property is copied key by key onto the request.
				for(int i = 0; i < loginInfo.props.size(); i ++) {
					int type = loginInfo.props.keyAt(i);
					reql.setProps(type, loginInfo.props.get(type));
				}
			}
			getLogin().sendRequest(reql);
		}
	}

	private void buildAppInfo() {
		mAppInfo.appname = mAppName;
		mAppInfo.appVer = mAppVer;
		mAppInfo.verInt = mVerInt;
		mAppInfo.logPath = mLogFilePath;
		mAppInfo.terminalType = mTerminalType;
		mAppInfo.type2Icon = mType2Icon;
	}

	public synchronized void init(Context context, SDKParam.AppInfo appInfo, SDKParam.LoginInfo info) {
		// Set before the guard, so a repeat call after init only re-raises the flag and changes
		// nothing else.
		mStartSdk = true;
		if (!mInited) {
			// These setters copy the arrays and ignore null or empty input, so an earlier value
			// survives; type2Icon is merged, not replaced.
			setAppName(appInfo.appname);
			setAppVer(appInfo.appVer);
			setVerInt(appInfo.verInt);
			setType2Icon(appInfo.type2Icon);
			setTerminalType(appInfo.terminalType);
			setLogFilePath(appInfo.logPath);
			// For app key
			setAppKey(appInfo.appKey);

			buildAppInfo();

			LoginAccountInfo.getInstance().setLoginInfo(info);
			mContext = context;

			YLog.setLogLevel(appInfo.logLevel);

			// initModule runs only after the native layer started, which is also the only place
			// mInited becomes true.
			if (initsdk(context)) {
				initModule(mAppInfo, info);
				YLog.info("YYSDK", "protoMgrImp init success");
			}
		}
	}

	public synchronized void init(Context context, byte[] appName, byte[] appVer, int verInt,
								  byte[] logPath, long terminalType, SDKParam.LoginInfo info) {
		mStartSdk = true;
		if (!mInited) {
			setAppName(appName);
			setAppVer(appVer);
			setVerInt(verInt);
			setTerminalType(terminalType);
			setLogFilePath(logPath);
			buildAppInfo();

			LoginAccountInfo.getInstance().setLoginInfo(info);
			mContext = context;

			if (initsdk(context)) {
				initModule(mAppInfo, info);
				YLog.info("YYSDK", "protoMgrImp init success");
			}
		}
	}

	public Context getAppContext() {
		return mContext;
	}

	public int sendRequest(ProtoReq params) {
		// Results: 255 when the SDK is not started, -1 for an invalid request, 2 when marshall
		// throws, otherwise the native result.
		int result = 255;
		if (mStartSdk == false) {
			return result;
		}
		// module type 10001 and request type -1 are rejected as invalid
		if(params == null || params.modType() == 10001 || params.reqType() == -1) {
			return -1;
		} else {
			// Started but not initialized, for example after a failed native start: init is
			// retried with the stored app info and login info before sending.
			if (!mInited && mStartSdk) {
				init(mContext, mAppInfo, LoginAccountInfo.getInstance().getLoginInfo());
			}
			if (mInited) {
				result = 2;
				byte[] reqData;
				// A marshall failure returns 2 without reaching the native layer.
				try {
					reqData = params.marshall();
				} catch (Exception ex) {
					return result;
				}
				result = YYSdk.sendRequest(params.modType(), params.reqType(), reqData);
			}
		}
		return result;
	}

	@Override
	public void onEvent(int modType, int eventType, byte[] result) {
		// Routing: 0 goes to login, 1 to session, 3 to report, 4 to service; other types, or a
		// type whose module is null after deInit, are dropped.
		if (modType != 10001) {
			if (mLogin != null && modType == 0) {
				mLogin.onEvent(modType, eventType, result);
			} else if (mSess != null && modType == 1) {
				mSess.onEvent(modType, eventType, result);
			} else if (mReport != null && modType == 3) {
				mReport.onEvent(modType, eventType, result);
			} else if (mSvc != null && modType == 4) {
				mSvc.onEvent(modType, eventType, result);
			}
		}
	}

	public byte[] getAppName() {
		return mAppName;
	}

	void setAppName(byte [] pAppName) {
		// Copies the caller's array so later changes to it do not reach the stored name; null or
		// empty input keeps the previous value.
		if (pAppName != null && pAppName.length > 0) {
			byte[] contentTemp = new byte[pAppName.length];
			System.arraycopy(pAppName, 0, contentTemp, 0, pAppName.length);
			mAppName = contentTemp;
		}
	}

	void setTerminalType(long teminalTypes) {
		mTerminalType = teminalTypes;
	}

	public long getTerminalType() {
		return mTerminalType;
	}

	void setLogFilePath(byte [] logPath) {
		if (logPath != null && logPath.length > 0) {
			byte[] contentTemp = new byte[logPath.length];
			System.arraycopy(logPath, 0, contentTemp, 0, logPath.length);
			mLogFilePath = contentTemp;
		}
	}

	public byte [] getLogFilePath() {
		return mLogFilePath;
	}

	public byte[] getAppVer() {
		return mAppVer;
	}

	void setAppVer(byte [] pAppVer) {
		if (pAppVer != null && pAppVer.length > 0) {
			byte[] contentTemp = new byte[pAppVer.length];
			System.arraycopy(pAppVer, 0, contentTemp, 0, pAppVer.length);
			mAppVer = contentTemp;
		}
	}

	public int getVerInt() {
		return mVerInt;
	}

	private void setVerInt(int verInt) {
		mVerInt = verInt;
	}

	public SparseArray<byte []> getType2Icon() {
		return mType2Icon;
	}

	private void setType2Icon(SparseArray<byte[]> type2Icon) {
		// Adds entries with non-null buffers into the existing map and never removes old ones; a
		// null map argument throws.
		for(int i = 0; i < type2Icon.size(); i++) {
			int type = type2Icon.keyAt(i);
			if(type2Icon.get(type) != null) {
				mType2Icon.put(type, type2Icon.get(type));
			}
		}
	}

	private void configDbgInfo() {
		String config = ConfigLoader.readConfig();
		// With no config nothing is sent.
		if (config.equals("")) {
			return;
		} else {
			LoginRequest.ConfigDbgAPReq req = new LoginRequest.ConfigDbgAPReq();
			String[] st = config.split("\n");
			// Each line is split on colons: a first field containing "signal" sets mode 1, one
			// containing "svc" sets mode 2, and fields 1 and 2 give the address and port, so a
			// line "svc:host:port" configures the service access point.
			for (String s : st) {
				String subst[] = s.split(":");
				if (subst[0].contains("signal")) {
					req.configSignalAp((byte) 1, subst[1].getBytes(), subst[2].getBytes());
				}
				if (subst[0].contains("svc")) {
					req.configSignalAp((byte) 2, subst[1].getBytes(), subst[2].getBytes());
				}
			}
			Log.i("YYSDK", "send ConfigDbgAPReq mode " + (int) req.mDbgMode + " signal ip " + new String(req.mSignalApIp)
					+ "signal port " + new String(req.mSignalApPort) + " svc ip "
					+ new String(req.mSvcApIp) + "svc port " + new String(req.mSvcApPort));
			getLogin().sendRequest(req);
		}
	}

	public static boolean isDebugMode(Context context) {
	    boolean debuggable = false;

	    PackageManager pm = context.getPackageManager();
	    try {
	        ApplicationInfo appinfo = pm.getApplicationInfo(context.getPackageName(), 0x80);
	        debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
	    } catch (Exception e) {
	    	Log.e("isDebugMode", "error!!");
	        e.printStackTrace();
	    }

	    Log.i("Utils", "isDebugMode debuggable: " + debuggable);
	    return(debuggable);
	}

	public byte[] getAppKey() {
		return mAppKey;
	}

	public void setAppKey(byte[] appKey){
		// Copied like the other settings; null or empty input keeps the earlier key.
		if (appKey != null && appKey.length > 0) {
			byte[] contentTemp = new byte[appKey.length];
			System.arraycopy(appKey, 0, contentTemp, 0, appKey.length);
			mAppKey = contentTemp;
		}
	}
}
