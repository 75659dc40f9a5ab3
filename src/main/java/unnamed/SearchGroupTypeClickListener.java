/*
 * Click listener that calls callSearchInPage with 4, the index of SearchGroupFragment in
 * SearchPagerAdapter's class list.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchGroupTypeClickListener implements View.OnClickListener {

    final SearchActivity activity;

    public SearchGroupTypeClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchActivity.callSearchInPage(activity, 4);
    }
}
