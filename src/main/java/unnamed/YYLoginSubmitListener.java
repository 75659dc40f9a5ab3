/*
 * Submit button handler that calls YYLoginActivity.submitLogin for its activity on each click; the
 * view is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.YYLoginActivity;

public class YYLoginSubmitListener implements View.OnClickListener {
    final YYLoginActivity activity;

    public YYLoginSubmitListener(YYLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        YYLoginActivity.submitLogin(activity);
    }
}
