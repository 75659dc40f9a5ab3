package unnamed;

import android.view.View;

import com.duowan.xgame.R;

/**
 * The first member request of the member list page: the loading view goes once it is answered.
 * The members arrive through the bound member list.
 */
class GuildMemberRequestCallback implements NetworkService.ResponseCallback {
	final GuildMemberListFragment fragment;

	GuildMemberRequestCallback(GuildMemberListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRespond(Response response) {
		hideLoading();
		if (!response.getBody().result.success) {
			ErrorHandler.handle(this, response.getBody().result);
		}
	}

	@Override
	public void onTimeOut(Response response) {
		hideLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}

	private void hideLoading() {
		// A null listView means the fragment is gone.
		if (fragment.listView != null) {
			fragment.loadingView.setVisibility(View.GONE);
		}
	}
}
