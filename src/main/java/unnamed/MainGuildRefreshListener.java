/*
 * Pull-to-refresh listener that runs the fragment's full refresh directly, outside the one-minute
 * throttle.
 */
package unnamed;

class MainGuildRefreshListener implements RefreshListener {
	final MainGuildFragment mainFragment;

	MainGuildRefreshListener(MainGuildFragment mainFragment) {
		this.mainFragment = mainFragment;
	}

	@Override
	public void onRefresh() {
		mainFragment.refreshData();
	}
}
