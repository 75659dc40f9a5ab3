/*
 * Deferred task that makes the web browser activity load its initial page when run.
 */
package unnamed;

import com.duowan.xgame.ui.browser.WebBrowserActivity;

public class BrowserInitTask implements Runnable {
	final WebBrowserActivity activity;

	public BrowserInitTask(WebBrowserActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		WebBrowserActivity.loadInitialPage(activity);
	}
}
