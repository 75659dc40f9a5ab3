package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.guild.GuildMemberListActivity;
import com.duowan.xgame.ui.guild.view.GuildMemberListItem;

import protocol.GroupMemberRoler;

class GuildMemberListAdapter extends EndlessLoadingAdapter<JGroupMember> {

	final GuildMemberListFragment fragment;
	
	GuildMemberListAdapter(GuildMemberListFragment fragment, Class... itemCreator) {
		super(itemCreator);
		this.fragment = fragment;
	}
	
	/**
	 * Loads more members with the same role filter as the first request; GuildMemberLoadCallback
	 * ends the refresh indicator.
	 */
	@Override
	public void onRefresh() {
		long gid = ((GuildMemberListActivity)this.fragment.getActivity()).getGid();
		AppServiceNames.groupMember.getService(GroupMemberService.class).loadMoreMembersByRoler(gid, 
				GroupMemberRoler.GroupMemberRoler_Member, new GuildMemberLoadCallback(this));
	}

	@Override
	public void bindItemView(View v, int position) {
		((GuildMemberListItem)v).update((JGroupMember)getItem(position), new GuildMemberClickListener(this), false, true);
	}
}
