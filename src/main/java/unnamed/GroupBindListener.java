/*
 * Reacts to a group picked in a bind item: a group already in the current guild's stored group
 * list only produces a toast, otherwise its gid is queued on the hosting GuildGroupBindActivity.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.GuildGroupBindActivity;
import com.duowan.xgame.ui.guild.view.BindGroupFooterView;
import com.duowan.xgame.ui.guild.view.GuildGroupBindItem;

import java.util.List;

public class GroupBindListener implements GuildGroupBindItem.GroupChangedListener {
	final BindGroupFooterView footerView;

	public GroupBindListener(BindGroupFooterView footerView) {
		this.footerView = footerView;
	}

	@Override
	public void onGroupChanged(JGroupInfo group) {
		GroupStore gs = DataModules.groupListService.get(GroupStore.class);
		List<JGroupInfo> guildGroupList = gs.guildGroupListMap.get(GuildUtils.getCurrentGuildId());
		// The check uses JGroupInfo's equals via contains; a missing list for the guild counts as
		// not yet bound.
		if (guildGroupList != null && guildGroupList.contains(group)) {
			ToastUtils.showStringResource(R.string.group_already_bind_to_guild);
			return;
		}
		// Hosts other than GuildGroupBindActivity get no update, so the pick is dropped without a
		// message.
		if (BindGroupFooterView.getHostContext(footerView) instanceof GuildGroupBindActivity) {
			((GuildGroupBindActivity) BindGroupFooterView.getHostContext(footerView)).addToAddGroupIds(group.gid);
		}
	}
}
