// Stand-in for the Alipay SDK's web pay screen: no payment can be made here, so it closes at once as cancelled (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

public class H5PayActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		d(this);
	}

	public static void d(H5PayActivity activity) {
		activity.setResult(RESULT_CANCELED);
		activity.finish();
	}

	public static class a extends WebChromeClient {
	}

	public static class b extends WebViewClient {
		public final H5PayActivity this$0;

		public b(H5PayActivity activity) {
			this$0 = activity;
		}
	}
}
