/*
 * Wraps one WebView set up for the in-app browser: the constructor installs the given clients,
 * download listener and optional JS bridge and turns on zoom, wide viewport, app cache, DOM
 * storage and JavaScript. Callers load content through loadUrlOrText, postUrl or loadJavascript;
 * destroy nulls every field, so no load method may run after it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.duowan.xgame.R;

import org.apache.http.util.EncodingUtils;

public class WebPage {
	private WebView webView;
	private WebViewClient webViewClient;
	private WebChromeClient webChromeClient;
	private WebSettings webSettings;

	@SuppressWarnings("deprecation")
	@SuppressLint({ "SetJavaScriptEnabled", "AddJavascriptInterface" })
	@TargetApi(11)
	WebPage(Context context, WebViewClient pageClient,
			WebChromeClient chromeClient, DownloadListener listener, JsInterface bridge) {
		webView = new WebView(context);
		webViewClient = pageClient;
		webChromeClient = chromeClient;
		webSettings = webView.getSettings();

		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
		webView.setDownloadListener(listener);
		webSettings.setBuiltInZoomControls(true);
		// setDisplayZoomControls exists only from API 11, so on older devices the built-in
		// on-screen zoom buttons stay visible.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webSettings.setDisplayZoomControls(false);
		}
		webSettings.setUseWideViewPort(true);
		webSettings.setAppCacheEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webView.setInitialScale(100);
		webSettings.setJavaScriptEnabled(true);

		// Page scripts see the bridge under the name xgame only when one is supplied.
		if (bridge != null) {
			webView.addJavascriptInterface(bridge, "xgame");
		}
	}

	public WebView getWebView() {
		return webView;
	}

	void destroy() {
		webView.destroy();
		webView = null;
		webViewClient = null;
		webChromeClient = null;
		webSettings = null;
	}

	void loadUrlOrText(String urlOrText) {
		if (StringUtils3.isEmpty(urlOrText)) {
			return;
		}

		boolean urlLoaded = false;
		// 判断是否为合法的URL
		if (Patterns.WEB_URL.matcher(urlOrText).matches()) {
			try {
				Uri uri = Uri.parse(urlOrText);
				String scheme = uri.getScheme();
				if (StringUtils3.isEmpty(scheme)) {
					webView.loadUrl("http://" + urlOrText);
					urlLoaded = true;
				} else if ("http://".startsWith(scheme)
						|| "https://".startsWith(scheme)) {
					webView.loadUrl(urlOrText);
					urlLoaded = true;
				}
			} catch (NullPointerException ignored) {
				ignored.printStackTrace();
			}
		}

		// Input not loaded as a URL is shown as HTML text, titled with text_info through the
		// chrome client, copied to the clipboard and confirmed with a toast.
		if (!urlLoaded) {
			webView.loadDataWithBaseURL(null,
					urlOrText, "text/html", "UTF-8", null);
			webChromeClient.onReceivedTitle(webView, webView.getContext()
					.getResources().getString(R.string.text_info));
			
			DensityUtil.copyToClipboard(urlOrText);
            ToastUtils.showStringResource(R.string.copy_success);
		}
	}

	void postUrl(String url, String postBody) {
		if (StringUtils3.isEmpty(url) || StringUtils3.isEmpty(postBody)) {
			return;
		}
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}

		byte[] postBuf = EncodingUtils.getBytes(postBody, "BASE64");
		webView.postUrl(url, postBuf);
	}

	void loadJavascript(String javascriptUrl) {
		if (StringUtils3.isEmpty(javascriptUrl)) {
			return;
		}

		// Only strings starting with javascript: are run; anything else is silently ignored.
		if (javascriptUrl.startsWith("javascript:")) {
			webView.loadUrl(javascriptUrl);
		}
	}
}
