/*
 * Click listener that empties the search activity's input field by setting its text to an empty
 * string.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchClearClickListener implements View.OnClickListener {

    final SearchActivity activity;

    public SearchClearClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchActivity.getInput(activity).setText("");
    }
}
