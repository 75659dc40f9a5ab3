/*
 * Handles deleting one group row on the group-binding screen: it updates the activity's add and
 * delete id collections, drops the group from the shown list and tells the list view's adapter to
 * redraw.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.GuildGroupBindActivity;
import com.duowan.xgame.ui.guild.view.GuildBindGroupListItem;

class GuildBindGroupItemClickListener implements GuildBindGroupListItem.OnGroupDeleteListener {
	final GuildBindGroupAdapter adapter;

	GuildBindGroupItemClickListener(GuildBindGroupAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(JGroupInfo group) {
		// undo a pending bind, otherwise mark the group for unbinding
		if (GuildGroupBindActivity.getAddGroupIds(adapter.activity).contains(group.gid)) {
			GuildGroupBindActivity.getAddGroupIds(adapter.activity).remove(Long.valueOf(group.gid));
		} else {
			GuildGroupBindActivity.getDeleteGroupIds(adapter.activity).add(Long.valueOf(group.gid));
		}
		// The row leaves the visible list in both cases, so the notify below must follow this
		// removal.
		GuildGroupBindActivity.getGuildGroupList(adapter.activity).remove(group);
		GuildGroupBindActivity.getListView(adapter.activity).getAdapter().notifyDataSetChanged();
	}
}
