/*
 * Click listener tied to a browser activity; its click handler does nothing and leaves the
 * activity untouched.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.browser.WebBrowserActivity;

public class BrowserNoOpClickListener implements View.OnClickListener {
	final WebBrowserActivity activity;

	public BrowserNoOpClickListener(WebBrowserActivity a) {
		activity = a;
	}

	@Override
	public void onClick(View view) {
	}
}
