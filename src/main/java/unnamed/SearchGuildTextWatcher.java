/*
 * Watches the guild search field and shows the delete button only while the field holds text,
 * updating after each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.duowan.xgame.ui.search.SearchGuildActivity;

public class SearchGuildTextWatcher implements TextWatcher {

    final SearchGuildActivity activity;

    public SearchGuildTextWatcher(SearchGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            // 4 is INVISIBLE: the button is hidden but keeps its space, so nearby views do not
            // shift.
            SearchGuildActivity.getDeleteBtn(this.activity).setVisibility(4);
        } else {
            // 0 is VISIBLE once any text is present.
            SearchGuildActivity.getDeleteBtn(this.activity).setVisibility(0);
        }
    }
}
