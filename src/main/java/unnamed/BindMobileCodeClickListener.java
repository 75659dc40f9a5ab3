/*
 * Click handler that calls BindMobilePhoneActivity.submitBinding for the activity given at
 * construction; the view argument is unused, so every click makes one submit attempt.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.BindMobilePhoneActivity;

public class BindMobileCodeClickListener implements View.OnClickListener {
    final BindMobilePhoneActivity activity;

    public BindMobileCodeClickListener(BindMobilePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BindMobilePhoneActivity.submitBinding(activity);
    }
}
