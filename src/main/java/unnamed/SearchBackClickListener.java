/*
 * Click listener that closes the search screen by finishing the SearchActivity it holds.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchBackClickListener implements View.OnClickListener {

    final SearchActivity activity;

    public SearchBackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
