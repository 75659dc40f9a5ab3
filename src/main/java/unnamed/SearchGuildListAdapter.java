/*
 * Endless-loading adapter for guild search results that fills SearchGuildItem rows and, on
 * refresh, asks SearchActions for more guilds matching the fragment's current keyword.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.search.view.SearchGuildItem;

class SearchGuildListAdapter extends EndlessLoadingAdapter<JGroupInfo> {
	final SearchGuildFragment fragment;

	SearchGuildListAdapter(SearchGuildFragment fragment,
			Class... itemClasses) {
		super(itemClasses);
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		AppServiceNames.search.get(SearchActions.class).loadMoreGuilds(
				this.fragment.getKeyWord(), null);
	}

	/**
	 * Rows must be SearchGuildItem views.
	 */
	@Override
	public void bindItemView(View itemView, int position) {
		((SearchGuildItem) itemView).update((JGroupInfo) getItem(position));
	}
}
