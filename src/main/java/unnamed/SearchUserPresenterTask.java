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
		// Throws if onDestroy already set the presenter to null.
		this.fragment.presenter.bind("search",
				ModuleKeys.searchService.get());
	}
}
