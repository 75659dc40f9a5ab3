package unnamed;

import com.duowan.xgame.R;

class GuildMemberLoadCallback implements NetworkService.ResponseCallback {

	final GuildMemberListAdapter adapter;
	
	GuildMemberLoadCallback(GuildMemberListAdapter adapter) {
		this.adapter = adapter;
	}
	
	@Override
	public void onTimeOut(Response response) {
		ToastUtils.showStringResource(R.string.exception_net_problem);
		// The fragment may be destroyed before the reply arrives; a null listView means there is
		// nothing to reset.
		if (this.adapter.fragment.listView != null) {
			this.adapter.fragment.listView.onRefreshComplete();
		}
	}

	@Override
	public void onRespond(Response response) {
		if (this.adapter.fragment.listView != null) {
			this.adapter.fragment.listView.onRefreshComplete();
		}
	}
}
