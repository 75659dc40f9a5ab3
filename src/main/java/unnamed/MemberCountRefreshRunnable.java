/*
 * Clears all bindings of the member count view's binder, dropping the "membercount" binding set by
 * MemberCountReportRunnable.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.LiveMemberCountView;

public class MemberCountRefreshRunnable implements Runnable {
	final LiveMemberCountView view;

	public MemberCountRefreshRunnable(LiveMemberCountView view) {
		this.view = view;
	}

	@Override
	public void run() {
		LiveMemberCountView.binderOf(view).unbindAll();
	}

}
