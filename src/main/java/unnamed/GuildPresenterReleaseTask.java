/*
 * Releases a SearchGuildFragment's presenter by unbinding it and clearing the field; the null
 * check makes a second run do nothing.
 */
package unnamed;

class GuildPresenterReleaseTask implements Runnable {
	final SearchGuildFragment fragment;

	GuildPresenterReleaseTask(SearchGuildFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (this.fragment.presenter != null) {
			this.fragment.presenter.unbind();
			this.fragment.presenter = null;
		}
	}
}
