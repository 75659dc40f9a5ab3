/*
 * WebChromeClient that forwards page titles and file-chooser requests to the manager's PageEvents
 * listener.
 */
package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PageChromeClient extends WebChromeClient {
	final WebPageManager owner;

	PageChromeClient(WebPageManager m) {
		super();
		owner = m;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		owner.listener.onTitleChanged(title);
	}

	@Override
	public boolean onShowFileChooser(WebView webView,
			ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
		owner.listener.onShowFileChooser(filePathCallback, fileChooserParams);
		// Returning true tells WebView the request is handled, so the listener now owns
		// filePathCallback and must answer it.
		return true;
	}

}
