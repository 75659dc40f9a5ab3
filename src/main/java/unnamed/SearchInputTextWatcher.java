/*
 * This watcher keeps the search screen's selection labels in step with the input. Only
 * afterTextChanged acts, so the two other TextWatcher callbacks stay empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.xgame.ui.search.SearchActivity;

public class SearchInputTextWatcher implements TextWatcher {

    final SearchActivity activity;

    public SearchInputTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * s.toString() takes a snapshot, so the activity receives a plain String rather than the live
     * Editable, which keeps changing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Every edit, including clearing to empty, triggers a search with the full text.
        SearchActivity.callUpdateSelectLabels(this.activity, s.toString());
    }
}
