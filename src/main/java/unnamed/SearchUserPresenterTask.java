package unnamed;

/**
 * Binds the user page's presenter to the search service under "search".
 */
class SearchUserPresenterTask implements Runnable {
	final SearchUserFragment fragment;

	SearchUserPresenterTask(SearchUserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Does nothing once onDestroy has released the presenter.
		KvoBinder presenter = this.fragment.presenter;
		if (presenter != null) {
			presenter.bind("search",
					ModuleKeys.searchService.get());
		}
	}
}
