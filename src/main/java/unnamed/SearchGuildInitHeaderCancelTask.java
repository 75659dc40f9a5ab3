/*
 * Runnable that unbinds the SearchGuildInitHeader's binder and sets it to null; the null check
 * lets the task run twice without failing.
 */
package unnamed;

import com.duowan.xgame.ui.search.view.SearchGuildInitHeader;

public class SearchGuildInitHeaderCancelTask implements Runnable {
	final SearchGuildInitHeader header;

	public SearchGuildInitHeaderCancelTask(SearchGuildInitHeader header) {
		this.header = header;
	}

	@Override
	public void run() {
		if (SearchGuildInitHeader.getBinder(header) != null) {
			SearchGuildInitHeader.getBinder(header).unbind();
			SearchGuildInitHeader.setBinder(header, null);
		}
	}
}
