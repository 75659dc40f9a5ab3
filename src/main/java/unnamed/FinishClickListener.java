/*
 * Closes the image browser when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.Album.ImageBrowser;

public class FinishClickListener implements View.OnClickListener {
	final ImageBrowser browser;

	public FinishClickListener(ImageBrowser browser) {
		this.browser = browser;
	}

	@Override
	public void onClick(View view) {
		this.browser.finish();
	}
}
