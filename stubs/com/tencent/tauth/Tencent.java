// Stand-in for the QQ open SDK (sign-in and share): no QQ client is reachable. A login is granted at
// once: onComplete gets {"ret":0,"openid":..,"access_token":..,"expires_in":..}, the openid being the
// setting "xgame.qq.openid" (default below) and the token a new one; the session is then valid until
// logout. Sharing answers onError "not available"; the last share asked (its params) is kept in
// lastShare.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
	public static final int ERROR_NOT_AVAILABLE = -6;

	private static final String DEFAULT_OPENID = "5E0C2D34A1B7F9E6C3D8A0B1F2E4C6D8";

	public static volatile Bundle lastShare;

	private String openId;
	private String accessToken;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public boolean isSessionValid() {
		return accessToken != null;
	}

	public void logout(Context context) {
		openId = null;
		accessToken = null;
	}

	public int login(Activity activity, String scope, final IUiListener listener) {
		String setting = System.getProperty("xgame.qq.openid");
		openId = setting != null && setting.length() > 0 ? setting : DEFAULT_OPENID;
		accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
		final JSONObject json = new JSONObject();
		try {
			json.put("ret", 0);
			json.put("openid", openId);
			json.put("access_token", accessToken);
			json.put("expires_in", 7776000);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		if (listener != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener.onComplete(json);
				}
			});
		}
		return 0;
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		lastShare = params;
		notAvailable(listener);
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		lastShare = params;
		notAvailable(listener);
	}

	private static void notAvailable(final IUiListener listener) {
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ SDK not available", null));
			}
		});
	}
}
