/*
 * Keeps the title bar's right text button selected only while both the user name and password
 * inputs are non-empty, rechecking after every edit; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.duowan.xgame.ui.login.YYLoginActivity;

public class YYLoginTextWatcher implements TextWatcher {
    final YYLoginActivity activity;

    public YYLoginTextWatcher(YYLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both inputs are read directly rather than from the edited text, so the result is the
        // same whichever field changed; e.g. name "a" with an empty password leaves the button
        // unselected.
        activity.getTitleBar().getRightTextBtn()
                .setSelected(!TextUtils.isEmpty(YYLoginActivity.getUserNameInput(activity).getText().toString())
                        && !TextUtils.isEmpty(YYLoginActivity.getPwdInput(activity).getText().toString()));
    }
}
