/*
 * Endless-loading list adapter for group search results. Reaching the end asks the search module
 * for more groups with the fragment's current keyword, and each row is bound by passing its
 * JGroupInfo to a SearchGroupItem view.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.search.view.SearchGroupItem;

class SearchGroupAdapter extends EndlessLoadingAdapter<JGroupInfo> {
    final SearchGroupFragment fragment;

    SearchGroupAdapter(SearchGroupFragment searchGroupFragment, Class... newItemClasss) {
        super(newItemClasss);
        this.fragment = searchGroupFragment;
    }

    @Override
    public void onRefresh() {
        // No callback is passed, so this call does not observe the response.
        AppServiceNames.search.getModule(SearchActions.class).loadMoreGroups(this.fragment.getKeyWord(), null);
    }

    @Override
    public void bindItemView(View view, int position) {
        ((SearchGroupItem) view).update((JGroupInfo) getItem(position));
    }
}
