package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchType1ClickListener implements View.OnClickListener {

    final SearchActivity activity;

    public SearchType1ClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Fixed page number 1; each type listener differs only here.
        SearchActivity.callSearchInPage(activity, 1);
    }
}
