/*
 * An Android service that, while it exists, listens for connectivity broadcasts and forwards each
 * real change of network type to the native modules. The last type seen is cached in mNetType,
 * which onCreate seeds before registering the receiver. On a change, the receiver sends a type-1
 * SystemInfoSetReq with the net code and the radio type to the login module, then passes the same
 * code to the media module.
 */
package com.bratevik.base;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.LoginRequest;

/**
 * Runs while the SDK is up and tells the login and media modules when the network changes.
 */
public class YYSdkService extends Service {
	private int mNetType = -1;

	private final BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			int netType = getNetType(context);
			// Broadcasts that report the type already seen return here, so the modules hear only
			// actual changes.
			if (netType == mNetType)
				return;
			mNetType = netType;
			Log.i("YYSDK", "network changed to " + netType);
			LoginRequest.SystemInfoSetReq req = new LoginRequest.SystemInfoSetReq((byte) 1, netType);
			req.mTelNetType = getTelephoneNetType(context);
			IProtoMgr.instance().getLogin().sendRequest(req);
			IProtoMgr.instance().getMedia().onNetworkStateChange(netType);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		mNetType = getNetType(this);
		registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate; unregistering a receiver that is not registered
		// throws.
		unregisterReceiver(mNetReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind to this service.
		return null;
	}

	/**
	 * 0 wifi, 1 mobile, 127 any other connection, 2 no network (the media module's values).
	 */
	public static int getNetType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// A missing or unavailable active network maps to 2.
		if (info == null || !info.isAvailable())
			return 2;
		switch (info.getType()) {
		case ConnectivityManager.TYPE_WIFI:
			return 0;
		case ConnectivityManager.TYPE_MOBILE:
			return 1;
		default:
			return 127;
		}
	}

	/**
	 * The radio's network type (TelephonyManager.NETWORK_TYPE_*), 0 when unknown.
	 */
	public static int getTelephoneNetType(Context context) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return tm == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN : tm.getNetworkType();
	}
}
