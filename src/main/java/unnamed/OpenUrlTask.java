/*
 * Opens the URL from a page-data response via WebBrowserUtils.openUrl, using the context of the
 * owning bridge.
 */
package unnamed;

import protocol.PageDataExchangeRes;

class OpenUrlTask implements Runnable {

	final PageDataCallback callback;
	final PageDataExchangeRes response;
	
	OpenUrlTask(PageDataCallback cb, PageDataExchangeRes res) {
		callback = cb;
		response = res;
	}

	@Override
	public void run() {
		WebBrowserUtils.openUrl(callback.owner.context, response.url);
	}

}
