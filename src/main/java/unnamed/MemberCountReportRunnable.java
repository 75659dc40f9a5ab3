/*
 * Binds the member count view's binder under "membercount" to the group info record looked up by
 * the view's live room id.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.liveroom.view.LiveMemberCountView;

public class MemberCountReportRunnable implements Runnable {
	final LiveMemberCountView view;

	public MemberCountReportRunnable(LiveMemberCountView view) {
		this.view = view;
	}

	@Override
	public void run() {
		LiveMemberCountView.binderOf(view).bind("membercount",
				JGroupInfo.info(LiveMemberCountView.liveRoomGidOf(view)));
	}

}
