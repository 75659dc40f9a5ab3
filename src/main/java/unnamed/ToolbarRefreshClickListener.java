/*
 * Toolbar refresh button click handler: calls onRefreshClicked on the toolbar's registered
 * listener and does nothing while no listener is set.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.browser.Toolbar;

public class ToolbarRefreshClickListener implements View.OnClickListener {
	final Toolbar toolbar;

	public ToolbarRefreshClickListener(Toolbar t) {
		toolbar = t;
	}

	@Override
	public void onClick(View view) {
		if (Toolbar.getListener(toolbar) != null) {
			Toolbar.getListener(toolbar).onRefreshClicked();
		}
	}
}
