/*
 * Click handler that asks the bound BindMobilePhoneActivity to send a verification code through
 * its static sendVerifyCode; the clicked view is never read.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.BindMobilePhoneActivity;

public class BindMobileClickListener implements View.OnClickListener {
    final BindMobilePhoneActivity activity;

    public BindMobileClickListener(BindMobilePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BindMobilePhoneActivity.sendVerifyCode(activity);
    }
}
