/*
 * Click listener that reads the current search input text and passes it to callUpdateSelectLabels
 * on the activity.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchSubmitClickListener implements View.OnClickListener {

    final SearchActivity activity;

    public SearchSubmitClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SearchActivity.callUpdateSelectLabels(activity, SearchActivity.getInput(activity).getText().toString());
    }
}
