/*
 * Forwards the browser toolbar's back, forward and refresh clicks to the activity's tab manager,
 * which acts only on its current page and ignores back or forward when there is no history that
 * way.
 */
package unnamed;

import com.duowan.xgame.ui.browser.Toolbar;
import com.duowan.xgame.ui.browser.WebBrowserActivity;

public class BrowserToolbarListener implements Toolbar.ToolbarListener {
	final WebBrowserActivity activity;

	public BrowserToolbarListener(WebBrowserActivity a) {
		activity = a;
	}

	@Override
	public void onBackwardClicked() {
		WebBrowserActivity.getTabManager(activity).goBack();
	}

	@Override
	public void onForwardClicked() {
		WebBrowserActivity.getTabManager(activity).goForward();
	}

	@Override
	public void onRefreshClicked() {
		WebBrowserActivity.getTabManager(activity).reload();
	}
}
