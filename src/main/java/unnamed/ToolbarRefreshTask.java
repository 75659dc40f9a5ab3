/*
 * Deferred task that makes the toolbar set up its listeners through Toolbar.initListeners.
 */
package unnamed;

import com.duowan.xgame.ui.browser.Toolbar;

public class ToolbarRefreshTask implements Runnable {
	final Toolbar toolbar;

	public ToolbarRefreshTask(Toolbar t) {
		toolbar = t;
	}

	@Override
	public void run() {
		Toolbar.initListeners(toolbar);
	}
}
