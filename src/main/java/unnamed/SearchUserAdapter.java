/*
 * Endless-loading adapter for user search results that fills SearchUserItem rows and, on refresh,
 * asks SearchActions for more users matching the fragment's current keyword.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.search.view.SearchUserItem;

class SearchUserAdapter extends EndlessLoadingAdapter<JUserInfo> {
	final SearchUserFragment fragment;

	SearchUserAdapter(SearchUserFragment fragment,
			Class... itemClasses) {
		super(itemClasses);
		this.fragment = fragment;
	}

	@Override
	public void onRefresh() {
		AppServiceNames.search.get(SearchActions.class).loadMoreUsers(
				fragment.getKeyWord(), null);
	}

	/**
	 * Rows must be SearchUserItem views.
	 */
	@Override
	public void bindItemView(View itemView, int position) {
		((SearchUserItem) itemView).update((JUserInfo) getItem(position));
	}
}
