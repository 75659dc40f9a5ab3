/*
 * Click listener that collects the gids of the adapter's rooms in their current order, sends them
 * with the activity's gid to the group service via kickMembers, then closes the screen.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.SettingRoomOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class SaveRoomOrderClickListener implements View.OnClickListener {
	final SettingRoomOrderActivity activity;

	public SaveRoomOrderClickListener(SettingRoomOrderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<JGroupInfo> items = SettingRoomOrderActivity.getAdapter(activity).getItemList();
		// The list keeps the displayed order, e.g. rooms A, B, C give [gidA, gidB, gidC].
		List<Long> gids = new ArrayList<Long>(items.size());
		for (JGroupInfo build : items) {
			gids.add(Long.valueOf(build.gid));
		}

		ModuleKeys.groupService.get(GroupService.class).kickMembers(SettingRoomOrderActivity.getGid(activity), gids, new SaveRoomOrderCallback(this));
		// The activity finishes without waiting; the reply only produces a toast from
		// SaveRoomOrderCallback.
		activity.finish();
	}
}
