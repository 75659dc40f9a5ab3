package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.guild.view.GuildMemberListItem;
import com.duowan.xgame.ui.user.UserInfoActivity;

class GuildMemberClickListener implements GuildMemberListItem.OnMemberClickListener {

	final GuildMemberListAdapter adapter;
	
	GuildMemberClickListener(GuildMemberListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onClick(JGroupMember member) {
		// Logs the click event before opening the member's profile by uid.
		StatReporter.reportEvent(this.adapter.fragment.getActivity(), UserSession.getInstance(), "click_guild_member_to_user_info");
		UserInfoActivity.goUserInfo(this.adapter.fragment.getActivity(), member.uid);
	}
}
