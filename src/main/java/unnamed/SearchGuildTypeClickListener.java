/*
 * This is the click handler for the guild type label of SearchActivity. It passes its activity and
 * a page number to callSearchInPage.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchGuildTypeClickListener implements View.OnClickListener {

    final SearchActivity activity;

    public SearchGuildTypeClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Fixed page number 2; each type listener differs only here.
        SearchActivity.callSearchInPage(this.activity, 2);
    }
}
