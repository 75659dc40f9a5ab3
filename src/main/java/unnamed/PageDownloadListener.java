/*
 * Passes every WebView download request unchanged to the manager's PageEvents listener, which
 * decides how the file is fetched.
 */
package unnamed;

import android.webkit.DownloadListener;

class PageDownloadListener implements DownloadListener {
	final WebPageManager owner;

	PageDownloadListener(WebPageManager m) {
		owner = m;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		owner.listener.onDownloadStart(url, userAgent, contentDisposition,
				mimetype, contentLength);
	}
}
