/*
 * This is the click handler for the game type label of SearchActivity. It passes its activity and
 * a page number to callSearchInPage.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchGameTypeClickListener implements View.OnClickListener {

    final SearchActivity activity;

    public SearchGameTypeClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Fixed page number 3; each type listener differs only here.
        SearchActivity.callSearchInPage(this.activity, 3);
    }
}
