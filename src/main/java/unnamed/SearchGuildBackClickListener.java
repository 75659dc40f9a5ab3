/*
 * Click listener that closes the guild search screen by finishing the SearchGuildActivity it
 * holds.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.search.SearchGuildActivity;

public class SearchGuildBackClickListener implements View.OnClickListener {

    final SearchGuildActivity activity;

    public SearchGuildBackClickListener(SearchGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
