/*
 * After each edit, marks the title bar's right text button selected exactly when neither the user
 * name input nor the password input is empty; the before and during callbacks stay empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.duowan.xgame.ui.login.YYLoginActivity;

public class YYLoginTextWatcherAlt implements TextWatcher {
    final YYLoginActivity activity;

    public YYLoginTextWatcherAlt(YYLoginActivity activity) {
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
        // The editable argument is not used; both inputs are read directly, so for example
        // clearing the password deselects the button even when a name is present.
        activity.getTitleBar().getRightTextBtn()
                .setSelected(!TextUtils.isEmpty(YYLoginActivity.getUserNameInput(activity).getText().toString())
                        && !TextUtils.isEmpty(YYLoginActivity.getPwdInput(activity).getText().toString()));
    }
}
