/*
 * Network callback for a guild search that hides the fragment's loading view and shows the empty
 * view unless the response succeeded with a non-empty group list.
 */
package unnamed;

import android.view.View;

class GuildSearchCallback implements NetRequests.ResponseCallback {
	final SearchGuildFragment fragment;

	GuildSearchCallback(SearchGuildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRespond(Response paramResponse) {
		this.fragment.loadingView.setVisibility(View.GONE);
		if (!paramResponse.getBody().result.success)
			fragment.emptyView.setVisibility(View.VISIBLE);
		else if (StringUtils2.isEmpty(paramResponse.getBody().groupSearchRes.groups))
			fragment.emptyView.setVisibility(View.VISIBLE);
		else {
			fragment.emptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onTimeOut(Response paramResponse) {
		// A timeout is handled like an empty result: the loading view is hidden and the empty view
		// shown.
		this.fragment.loadingView.setVisibility(View.GONE);
		this.fragment.emptyView.setVisibility(View.VISIBLE);
	}
}
