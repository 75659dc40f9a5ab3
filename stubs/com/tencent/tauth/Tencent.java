// Stand-in for the QQ open SDK (sign-in and share): no QQ client is reachable, so no session is ever valid and every request answers onError "not available".
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Tencent {
	public static final int ERROR_NOT_AVAILABLE = -6;

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public boolean isSessionValid() {
		return false;
	}

	public void logout(Context context) {
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		notAvailable(listener);
		return ERROR_NOT_AVAILABLE;
	}

	public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
		notAvailable(listener);
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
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
