/*
 * After every edit, hands the editor's full text to the activity so its character count is
 * refreshed. The before and during callbacks are left empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.duowan.xgame.ui.user.UserInfoEditSubmitActivity;

/**
 * Keeps the editor's character count in step with its text.
 */
public class EditCountWatcher implements TextWatcher {
    final UserInfoEditSubmitActivity activity;

    public EditCountWatcher(UserInfoEditSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after the change has been applied, so the text passed on is final, including when
        // it is now empty.
        UserInfoEditSubmitActivity.callUpdateCount(activity, s.toString());
    }
}
