/*
 * Response callback for the our-games search sent during a refresh: on reply or timeout it ends
 * the list's pull-to-refresh state.
 */
package unnamed;

class MainGuildPullCallback implements Request.ResponseCallback {
	final MainGuildFragment mainFragment;

	MainGuildPullCallback(MainGuildFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public void onRespond(Response response) {
		// listView is null until onFragmentViewCreated runs, hence the check.
		if (mainFragment.listView != null) {
			mainFragment.listView.onRefreshComplete();
		}
	}

	@Override
	public void onTimeOut(Response response) {
		if (mainFragment.listView != null) {
			mainFragment.listView.onRefreshComplete();
		}
	}
}
