/*
 * JavaScript interface whose invoke call goes to the page events listener together with the URL
 * the manager last recorded as loading.
 */
package unnamed;

import android.webkit.JavascriptInterface;

class PageJsBridge implements JsInterface {
	final WebPageManager owner;

	PageJsBridge(WebPageManager m) {
		owner = m;
	}

	@Override
	@JavascriptInterface
	public String invoke(String method, String argument, String callback) {
		return owner.listener.onJsPrompt(owner.currentUrl, method,
				argument, callback);
	}

}
