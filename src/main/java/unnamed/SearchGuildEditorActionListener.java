/*
 * Keyboard action listener for the guild search field: it runs the activity's search when the
 * search key is pressed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.duowan.xgame.ui.search.SearchGuildActivity;

public class SearchGuildEditorActionListener implements TextView.OnEditorActionListener {

    final SearchGuildActivity activity;

    public SearchGuildEditorActionListener(SearchGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is the IME "search" action
        if (actionId != 3) {
            // Returning false leaves other actions to default handling; true marks the search
            // action as consumed.
            return false;
        }
        SearchGuildActivity.performSearch(this.activity);
        return true;
    }
}
