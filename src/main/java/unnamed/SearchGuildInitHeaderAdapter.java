/*
 * List adapter of JGameInfo records for a SearchGuildInitHeader; it hands the item view classes to
 * BaseItemAdapter and keeps the header reference.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.search.view.SearchGuildInitHeader;
import com.duowan.xgame.ui.search.view.SearchGuildInitHeaderItem;

public class SearchGuildInitHeaderAdapter extends
		BaseItemAdapter<JGameInfo> {
	final SearchGuildInitHeader header;

	public SearchGuildInitHeaderAdapter(
			SearchGuildInitHeader searchGuildInitHeader,
			Class... classes) {
		super(classes);
		this.header = searchGuildInitHeader;
	}

	/**
	 * Each row view must be a SearchGuildInitHeaderItem, filled from the record at its position.
	 */
	@Override
	public void bindItemView(View itemView, int position) {
		((SearchGuildInitHeaderItem) itemView).update(getItem(position));
	}
}
