/*
 * Scheduled after no app could open an external URL; shows a toast with the failure message
 * followed by that URL, unless the page container is gone.
 */
package unnamed;

import com.duowan.xgame.R;

class ExternalOpenFailureTask implements Runnable {
	final PageWebViewClient owner;
	final String url;

	ExternalOpenFailureTask(PageWebViewClient c, String s) {
		owner = c;
		url = s;
	}

	@Override
	public void run() {
		if (owner.owner.container != null) {
            ToastUtils.showToast(owner.owner.container.getResources().getString(
                            R.string.webview_override_url_exception) + url);
		}
	}
}
