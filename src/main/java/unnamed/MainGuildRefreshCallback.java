/*
 * Response callback for the group-list fetch that ends the pull-to-refresh animation on reply or
 * timeout.
 */
package unnamed;

class MainGuildRefreshCallback implements Request.ResponseCallback {
	final MainGuildFragment mainFragment;

	MainGuildRefreshCallback(MainGuildFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public void onRespond(Response response) {
		// Relies on listView being set, which holds once onFragmentViewCreated has run.
		mainFragment.listView.onRefreshComplete();
	}

	@Override
	public void onTimeOut(Response response) {
		mainFragment.listView.onRefreshComplete();
	}
}
