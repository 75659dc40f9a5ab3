/*
 * WebViewClient shared by the manager's pages: reports page start and finish to the PageEvents
 * listener, records the loading URL for the JS bridge, and sends URLs with other schemes to
 * external apps.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {
	final WebPageManager owner;

	PageWebViewClient(WebPageManager m) {
		super();
		owner = m;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Non-empty URLs not starting with http, guild.example, games.example or about, such as a
		// custom app scheme, open through an ACTION_VIEW intent, and WebView is told not to load
		// them.
		if (!TextUtils.isEmpty(url) && !url.startsWith("http")
				&& !url.startsWith("https") && !url.startsWith("guild.example")
				&& !url.startsWith("games.example") && !url.startsWith("about")) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(url));
			try {
				owner.container.getContext().startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Logger.d("WebBrowser", "shouldOverrideUrlLoading url :" + url
						+ "; e:" + e.toString());
				// When no app can handle the URL, the failure toast is posted through
				// TaskScheduler rather than shown inline.
				TaskScheduler.getInstance().schedule(1, new ExternalOpenFailureTask(this, url));
			}

			return true;
		}

		return false;
	}

	@Override
	public void onPageStarted(WebView view, String url,
			Bitmap favicon) {
		owner.listener.onPageStarted(url);
		owner.currentUrl = url;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		owner.listener.onPageFinished(url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
	}
}
