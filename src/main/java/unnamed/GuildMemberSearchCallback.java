package unnamed;

import com.duowan.xgame.ui.guild.GuildMemberListActivity;

class GuildMemberSearchCallback implements NetworkService.ResponseCallback {

	final GuildMemberSearchActionListener listener;
	
	GuildMemberSearchCallback(GuildMemberSearchActionListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void onRespond(Response response) {
		listener.activity.getDialogManager().dismissLoading();
		DensityUtil.hideSoftInput(listener.activity);
		// Page 1 is the search result fragment. On timeout the pager stays where it was.
		GuildMemberListActivity.accessViewPager(listener.activity).setCurrentItem(1);
	}

	@Override
	public void onTimeOut(Response response) {
		listener.activity.getDialogManager().dismissLoading();
	}
}
