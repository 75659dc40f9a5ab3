/*
 * Endless-loading list adapter for game search results. Reaching the end asks the search module
 * for more games using the fragment's current keyword, and each row is bound by passing its
 * JGameInfo to a SearchGameItem view.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.search.view.SearchGameItem;

class SearchGameAdapter extends EndlessLoadingAdapter<JGameInfo> {
    final SearchGameFragment fragment;

    SearchGameAdapter(SearchGameFragment searchGameFragment, Class... newItemClasss) {
        super(newItemClasss);
        this.fragment = searchGameFragment;
    }

    @Override
    public void onRefresh() {
        // No callback is passed, so this call does not observe the response.
        AppServiceNames.search.getModule(SearchActions.class).loadMoreGames(this.fragment.getKeyWord(), null);
    }

    @Override
    public void bindItemView(View view, int position) {
        ((SearchGameItem) view).update((JGameInfo) getItem(position));
    }
}
