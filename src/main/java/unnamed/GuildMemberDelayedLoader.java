package unnamed;

import com.duowan.xgame.ui.guild.GuildMemberListActivity;

class GuildMemberDelayedLoader implements Runnable {

	final GuildMemberListFragment fragment;
	
	GuildMemberDelayedLoader(GuildMemberListFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void run() {
		// A null listView means onDestroy already ran. Presenter is null then too, so this check
		// prevents binding on it.
		if (this.fragment.listView != null) {
			long gid = ((GuildMemberListActivity)this.fragment.getActivity()).getGid();
			GroupMemberListHolder holder = AppServiceNames.groupMember.getService(GroupMemberService.class).getMemberData(gid);
			this.fragment.presenter.bind("members", holder);
		}
	}
}
