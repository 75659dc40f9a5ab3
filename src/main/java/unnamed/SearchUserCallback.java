/*
 * Network callback for a user search that hides the fragment's loading view and shows the empty
 * view unless the response succeeded with a non-empty user list.
 */
package unnamed;

import android.view.View;

class SearchUserCallback implements NetRequests.ResponseCallback {
	final SearchUserFragment fragment;

	SearchUserCallback(SearchUserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRespond(Response paramResponse) {
		this.fragment.loadingView.setVisibility(View.GONE);
		if (!paramResponse.getBody().result.success)
			this.fragment.emptyView.setVisibility(View.VISIBLE);
		else if (StringUtils2.isEmpty(paramResponse.getBody().userSearchRes.users)) {
			this.fragment.emptyView.setVisibility(View.VISIBLE);
		} else {
			this.fragment.emptyView.setVisibility(View.GONE);
		}
	}

	/**
	 * A timeout is treated like an empty result.
	 */
	@Override
	public void onTimeOut(Response paramResponse) {
		this.fragment.loadingView.setVisibility(View.GONE);
		this.fragment.emptyView.setVisibility(View.VISIBLE);
	}
}
