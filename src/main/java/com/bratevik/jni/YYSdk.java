/*
 * Loads the native signalsdk library and relays requests for tokens, challenge responses, server
 * time, cached LBS addresses, default LBS info and client config to the IYYAPICallback given at
 * construction. Each relay method first checks that a callback exists. All of them except onEvent
 * turn any exception the callback throws into a log line, and onEvent does the same only when
 * debug mode is off. Getters hand back a zero-length array when there is no callback or it throws,
 * but a null returned by the callback itself passes through. The static native methods can only be
 * bound after init has loaded the library.
 */
package com.bratevik.jni;

import android.util.Log;

import com.duowan.mobile.utils.YLog;
import com.bratevik.base.IYYAPICallback;

public class YYSdk {
	/**
	 * Static, so calling setDebugMode on any instance changes how onEvent handles exceptions for
	 * every instance.
	 */
	static boolean mDebug = false;
	/**
	 * Upper bound on loadLibrary attempts in init.
	 */
	static int kMaxTry = 3;

	private IYYAPICallback mApi = null;
	/**
	 * Set in init as soon as the library loads and before InitSDK runs, so isInit reports true
	 * from that point.
	 */
	private boolean mInit = false;

	public YYSdk(IYYAPICallback api) {
		mApi = api;
	}

	public boolean isInit() {
		return mInit;
	}

	/**
	 * Tries to load the library up to kMaxTry (3) times and stops at the first success. Only
	 * UnsatisfiedLinkError is caught, so a failure of another kind from loadLibrary or InitSDK
	 * propagates out of init at once. Returns false only after all 3 attempts fail.
	 */
	public boolean init() {
		boolean bOK = false;
		for (int i = 0; i < kMaxTry; i++) {
			try {
				System.loadLibrary("signalsdk");
				YLog.info(this, "YYSdk LoadLibrary success!");
				mInit = true;
				InitSDK();
				bOK = true;
				break;
			} catch (UnsatisfiedLinkError e) {
				YLog.error(this, "YYSdk LoadLibrary failed " + e.getMessage());
			}
		}

		return bOK;
	}

	public void setDebugMode(boolean debug) {
		mDebug = debug;
	}

	/**
	 * With debug on, an exception from the callback propagates to the caller. Otherwise it is
	 * logged under the YYSDK tag, with a fixed text when it has no message, and dropped. Does
	 * nothing when there is no callback.
	 */
	public void onEvent(int seqno, int evt, byte[] data) {
		if (mApi != null) {
			if (mDebug) {
				mApi.onEvent(seqno, evt, data);
			} else {
				try {
					mApi.onEvent(seqno, evt, data);
				} catch (Exception e) {
					if (e.getMessage() != null) {
						Log.e("YYSDK", e.getMessage());
					} else {
						Log.e("YYSDK", "unknow exception");
					}
				}
			}
		}
	}
	
	public byte[] getToken() {
		byte[] b = null;
		if (mApi != null) {
			try {
				b = mApi.getToken();
			} catch (Exception e) {
				if (e.getMessage() != null) {
					Log.e("YYSDK", e.getMessage());
				} else {
					Log.e("YYSDK", "unknow exception");
				}
				// On failure a zero-length array replaces the result, so this path never returns
				// null.
				b = "".getBytes();
			}
		} else {
			b = "".getBytes();
		}
		return b;
	}

	public byte[] getAntiRes(byte[] antiChal) {
		byte[] b = null;
		if (mApi != null) {
			try {
				b = mApi.getAntiRes(antiChal);
			} catch (Exception e) {
				if (e.getMessage() != null) {
					Log.e("YYSDK", e.getMessage());
				} else {
					Log.e("YYSDK", "unknow exception");
				}
				b = "".getBytes();
			}
		} else {
			b = "".getBytes();
		}
		return b;
	}
	
	public void synServerTime(int time) {
		if (mApi != null) {
			try {
				mApi.synServerTime(time);
			} catch (Exception e) {
				if (e.getMessage() != null) {
					Log.e("YYSDK", e.getMessage());
				} else {
					Log.e("YYSDK", "unknow exception");
				}
			}
		}
	}

	public void cacheLbsIp(int type, byte[] ips) {
		if (mApi != null) {
			try {
				mApi.cacheLbsIp(type, ips);
			} catch (Exception e) {
				if (e.getMessage() != null) {
					Log.e("YYSDK", e.getMessage());
				} else {
					Log.e("YYSDK", "unknow exception");
				}
			}
		}
	}
	
	public byte[] getLbsIp(int type) {
		byte[] lbsIp = null;
		if (mApi != null) {
			try {
				lbsIp = mApi.getLbsIp(type);
			} catch (Exception e) {
				if (e.getMessage() != null) {
					Log.e("YYSDK", e.getMessage());
				} else {
					Log.e("YYSDK", "unknow exception");
				}
				lbsIp = "".getBytes();
			}
		} else {
			lbsIp = "".getBytes();
		}

		return lbsIp;
	}

	public void cacheDynDefLbs(byte[] defLbsInfo) {
		if (mApi != null) {
			try {
				mApi.cacheDynDefLbs(defLbsInfo);
			} catch (Exception e) {
				if (e.getMessage() != null) {
					Log.e("YYSDK", e.getMessage());
				} else {
					Log.e("YYSDK", "unknow exception");
				}
			}
		}
	}

	public byte[] getDynDefLbs() {
		byte[] b = null;
		if (mApi != null) {
			try {
				b = mApi.getDynDefLbs();
			} catch (Exception e) {
				if (e.getMessage() != null) {
					Log.e("YYSDK", e.getMessage());
				} else {
					Log.e("YYSDK", "unknow exception");
				}
				b = "".getBytes();
			}
		} else {
			b = "".getBytes();
		}
		return b;
	}

	public void cacheCliConfig(byte[] config) {
		if (mApi != null) {
			try {
				mApi.cacheCliConfig(config);
			} catch (Exception e) {
				if (e.getMessage() != null) {
					Log.e("YYSDK", e.getMessage());
				} else {
					Log.e("YYSDK", "unknow exception");
				}
			}
		}
	}

	public byte[] getCliConfig() {
		byte[] config = null;
		if (mApi != null) {
			try {
				config = mApi.getCliConfig();
			} catch (Exception e) {
				if (e.getMessage() != null) {
					Log.e("YYSDK", e.getMessage());
				} else {
					Log.e("YYSDK", "unknow exception");
				}
				config = "".getBytes();
			}
		} else {
			config = "".getBytes();
		}
		return config;
	}
	
	/**
	 * An instance method, unlike the other natives; init calls it right after the library loads.
	 */
	public native void InitSDK();
	public static native void DeInitSDK();

	public static native int sendRequest(int appid, int seqno, byte[] req);
	public static native byte[] queryInfo(int appid, int seqno, int type);
	public static native byte[] getRow(int appid, int seqno, int row);
	public static native byte[] getAllRows(int appid, int seqno);
}
