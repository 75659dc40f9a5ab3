/*
 * Click listener that calls callSearchInPage with 1, the index of SearchUserFragment in
 * SearchPagerAdapter's class list.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchUserTypeClickListener implements View.OnClickListener {

    final SearchActivity activity;

    public SearchUserTypeClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchActivity.callSearchInPage(activity, 1);
    }
}
