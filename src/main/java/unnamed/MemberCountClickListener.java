/*
 * Opens the live room member list for the view's room on tap and reports a click statistic. The
 * room id is passed as "group_id". Nothing happens while the room id is zero.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;
import com.duowan.xgame.ui.liveroom.view.LiveMemberCountView;

public class MemberCountClickListener implements View.OnClickListener {
	final LiveMemberCountView view;

	public MemberCountClickListener(LiveMemberCountView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (LiveMemberCountView.liveRoomGidOf(view) != 0) {
			Bundle bundle = new Bundle();
			bundle.putLong("group_id", LiveMemberCountView.liveRoomGidOf(view));
			// The view's context is cast to Activity, and the member list screen enters with the
			// push_up_in animation and no exit animation.
			ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) view
					.getContext(), LiveRoomMemberActivity.class, bundle,
					R.anim.push_up_in, 0));
			StatReporter.report("live_click_members");// 房间内点击成员数量
		}
	}

}
