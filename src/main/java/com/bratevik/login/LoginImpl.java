/*
 * Implements ILogin on top of a ProtoMgrImpl. Outgoing requests go straight to the manager, and
 * incoming events for appid 0 are decoded by a LoginEventHandler and fanned out to registered
 * watchers. The watcher list is shared by watch, revoke and sendEvent, and each of them locks on
 * the instance. systemInit gathers network, carrier, device and app details into one
 * SystemInfoSetReq and sends it. Password hashing is done locally, and server time sync is
 * delegated to UAuth.
 */
package com.bratevik.login;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.SparseArray;

import com.duowan.mobile.uauth.UAuth;
import com.duowan.mobile.utils.LogToES;
import com.bratevik.base.IWatcher;
import com.bratevik.base.ProtoEvent;
import com.bratevik.base.ProtoReq;
import com.bratevik.base.YYSdkService;
import com.bratevik.outlet.ILogin;
import com.bratevik.outlet.LoginRequest;
import com.bratevik.protomgr.ProtoMgrImpl;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

public class LoginImpl implements ILogin {

	public LoginImpl(ProtoMgrImpl protoMgr) {
		mProtoMgr = protoMgr;
	}

	/**
	 * Returns -1 without sending when req is null or there is no ProtoMgrImpl; otherwise returns
	 * the manager's own result.
	 */
	@Override
	public int sendRequest(ProtoReq req) {
		int ret = -1;
		if (req != null && mProtoMgr != null) {
			ret = mProtoMgr.sendRequest(req);
		}

		return ret;
	}

	/**
	 * A null watcher is ignored and a watcher already present is not added again, so each
	 * registered watcher receives each event once.
	 */
	@Override
	public void watch(IWatcher watcher) {
		if (watcher == null) {
			return;
		}
		synchronized (this) {
			if (watcher != null && !mWatchers.contains(watcher)) {
				Log.i("LoginImp","watch");
				mWatchers.add(watcher);
			}
		}
	}

	@Override
	public void revoke(IWatcher watcher) {
		synchronized (this) {
			if (watcher != null && mWatchers.contains(watcher)) {
				mWatchers.remove(watcher);
			}
		}
	}

	public void onEvent(int appid, int evt, byte[] data) {
		// only events of the login service (appid 0) are handled here
		if (appid == 0)
			mEvtHandler.onEvent(appid, evt, data);

	}
	
	/**
	 * Calls watchers in registration order while holding the instance lock, so watch or revoke
	 * from another thread waits until delivery ends. A null event is dropped.
	 */
	public void sendEvent(ProtoEvent evt) {
		if (evt != null) {
			synchronized (this) {

				for (IWatcher watcher : mWatchers) {
					watcher.onEvent(evt);
				}
			}
		}
	}

	public void systemInit() {
		TelephonyManager telephonyManager = (TelephonyManager) mProtoMgr.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);		
		int mcc = 0;
		int mnc = 0;
		// mcc and mnc are read from the resource configuration, not from the TelephonyManager
		// fetched above.
		mcc = mProtoMgr.getAppContext().getResources().getConfiguration().mcc;
		mnc = mProtoMgr.getAppContext().getResources().getConfiguration().mnc;
		
		LoginRequest.SystemInfoSetReq setInfo = new LoginRequest.SystemInfoSetReq((byte)0, YYSdkService.getNetType(mProtoMgr.getAppContext()));	
		setInfo.mTelNetType = YYSdkService.getTelephoneNetType(mProtoMgr.getAppContext());
		setInfo.mnc = mnc;
		setInfo.mcc = mcc;
		setInfo.terminalType = mProtoMgr.getTerminalType();
		setInfo.appname = mProtoMgr.getAppName();
		setInfo.appVer = mProtoMgr.getAppVer();
		setInfo.logFilePath = mProtoMgr.getLogFilePath();
		setInfo.mAppKey = mProtoMgr.getAppKey();
		setInfo.lcid = Locale.getDefault().getISO3Language();
		
		// A null device id leaves the request's default imei in place; the same null checks guard
		// the MAC address, model and system version below.
		String szImei = telephonyManager.getDeviceId();
		if(szImei != null){
			setInfo.imei = szImei;
		}
		String macAddress = "";
		// Any exception while reading Wi-Fi info is swallowed and leaves macAddress as the empty
		// string, which is still copied. A missing Wi-Fi manager or connection info sets it to
		// null, so nothing is copied.
		try {
			 WifiManager wifi = (WifiManager)mProtoMgr.getAppContext().getSystemService(Context.WIFI_SERVICE); 
             if(wifi != null && wifi.getConnectionInfo() != null)  {
                  WifiInfo info = wifi.getConnectionInfo(); 
                  macAddress = info.getMacAddress();
				
			}else{
				macAddress = null;
			}
		} catch (Exception e) {}
		
		if(macAddress != null){
			setInfo.macaddr = macAddress;
		}

		String phonemodel = Build.MODEL;
		if(phonemodel != null){
			setInfo.mphoneModel = phonemodel;
		}
		
		String phonesysver = Build.VERSION.RELEASE;
		if(phonesysver != null){
			setInfo.mSystemVer = phonesysver;
		}

		// Runs only when ProtoMgrImpl gave no log path. It joins the external storage root and the
		// LogToES path with no separator added and stores the result as bytes; if either part is
		// null, the path stays null.
		if(setInfo.logFilePath == null){
			String sdcardpath = Environment.getExternalStorageDirectory().getAbsolutePath();
			String logPath=LogToES.getLogPath();
			if (sdcardpath != null && logPath != null) {
				StringBuffer strBuff = new StringBuffer();
				strBuff.append(sdcardpath).append(logPath);
				setInfo.logFilePath = strBuff.toString().getBytes();
			}
		}
  		
		// Copies every key of the manager's type-to-icon map, with its icon bytes, into the
		// request.
		SparseArray<byte[]> sparseArray = mProtoMgr.getType2Icon();
		int typeLen = sparseArray.size();
		for (int i = 0; i<typeLen; i++)
		{
			int type = sparseArray.keyAt(i);
			setInfo.mType2Icon.put(type, sparseArray.get(type));
		}
		
 	    Log.i("YYSDK", "systemInit "
                + " DeviceId(IMEI)= " + setInfo.imei
                + " IMSI MCC (Mobile Country Code)= " + setInfo.mcc
                + " IMSI MNC (Mobile Network Code)= " + setInfo.mnc
                + " terminalType=" + setInfo.terminalType
                + " phone model= " + setInfo.mphoneModel
                + " phone system ver=" + setInfo.mSystemVer
                + " logFilePath=" + setInfo.logFilePath
                );
		sendRequest(setInfo); 
	}

	@Override
	public byte[] getToken() {
		return UAuth.getTokenB("linkd");
	}
	
	/**
	 * Returns the lowercase hex SHA-1 of the password's bytes in the default charset, as ASCII
	 * bytes, so 20 digest bytes become 40. Masking with 0xF0 before the shift keeps a negative
	 * byte's index in range: 0xA5 gives index 10 ('a'), then index 5 ('5'). An empty password
	 * hashes empty input. Null is returned if SHA-1 is unavailable.
	 */
	@Override
	public byte[] getPasswdSha1(String passwd0x){
		MessageDigest msgDigest = null;
		try {
			msgDigest = MessageDigest.getInstance("sha-1");

			byte[] bytes = passwd0x.getBytes();
			int len = bytes.length;
			byte[] tmpBytes = passwd0x.getBytes();

			if (len > 0) {
				msgDigest.update(tmpBytes, 0, len);
			}
			byte[] digest = msgDigest.digest();
			byte[] chars = "0123456789abcdef".getBytes();
			byte[] tmp = new byte[chars.length];
			byte[] hexDigest =new byte[2*digest.length];
			for (int i = 0; i < digest.length; i++) {
				hexDigest[i*2] = chars[(digest[i] & 0xF0) >> 4];
				hexDigest[i*2+1] = chars[digest[i] & 0x0F];
			}
			return hexDigest;
		} catch (NoSuchAlgorithmException e) {
			Log.e("YYSDK","morgan getPasswdSha1"+" exception");
			e.printStackTrace();
			return null;
		}
	}
	
	@Override
	public void synServerTime( int svr_time) {
		UAuth.synServerTime(svr_time); 
	}
		
	/**
	 * Built during field initialization with this, before the constructor body sets mProtoMgr. The
	 * handler's constructor only stores the reference, so the partly built instance is not used
	 * yet.
	 */
	LoginEventHandler mEvtHandler = new LoginEventHandler(this);

	/**
	 * Guarded by the instance lock in watch, revoke and sendEvent.
	 */
	ArrayList<IWatcher> mWatchers = new ArrayList<IWatcher>();
	ProtoMgrImpl mProtoMgr;
}
