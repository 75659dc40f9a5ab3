/*
 * Binds the SearchGuildFragment's presenter under the key "search" to the object returned by
 * ModuleKeys.searchService.get().
 */
package unnamed;

class GuildSearchPresenterTask implements Runnable {
	final SearchGuildFragment fragment;

	GuildSearchPresenterTask(SearchGuildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.presenter.bind("search",
				ModuleKeys.searchService.get());
	}
}
