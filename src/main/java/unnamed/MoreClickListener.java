package unnamed;

import android.view.View;

import com.duowan.xgame.ui.Album.ImageBrowser;
import com.duowan.xgame.ui.Album.ImageBrowserMoreDialog;

public class MoreClickListener implements View.OnClickListener {
	final ImageBrowser browser;

	public MoreClickListener(ImageBrowser browser) {
		this.browser = browser;
	}

	@Override
	public void onClick(View v) {
		// The item is looked up at the pager's current position at click time; an empty browser
		// has none.
		if (ImageBrowser.getViewPager(this.browser).getCurrentItem() >= ImageBrowser.getAdapter(this.browser).getCount()) {
			return;
		}
		new ImageBrowserMoreDialog(this.browser, ImageBrowser.getAdapter(this.browser).getItem(ImageBrowser.getViewPager(this.browser).getCurrentItem())).show();
	}
}
