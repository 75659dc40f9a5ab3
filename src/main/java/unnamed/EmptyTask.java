/*
 * Runnable that keeps a footer view reference and does nothing when run.
 */
package unnamed;

import com.duowan.xgame.ui.guild.view.BindGroupFooterView;

public class EmptyTask implements Runnable {
	final BindGroupFooterView footerView;

	public EmptyTask(BindGroupFooterView footerView) {
		this.footerView = footerView;
	}

	@Override
	public void run() {

	}
}
