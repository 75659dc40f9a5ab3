/*
 * One tick of the verify-code button countdown. While the activity is alive, the count is
 * non-negative and counting is allowed, the button is disabled and shows the count, and
 * startCountdown gets one less.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.login.BindMobilePhoneActivity;

public class VerifyCodeCountdownTask implements Runnable {
    final BindMobilePhoneActivity activity;
    final int remaining;

    public VerifyCodeCountdownTask(BindMobilePhoneActivity activity, int remaining) {
        this.activity = activity;
        this.remaining = remaining;
    }

    @Override
    public void run() {
        // A dead activity returns before touching the button and passes nothing on.
        if (!BindMobilePhoneActivity.isActivityLive(activity)) {
            return;
        }
        // With remaining 0 the button still shows ":0" and -1 is passed on; a run with -1, or with
        // the count-time flag cleared, re-enables the button with its normal label.
        if (remaining >= 0 && BindMobilePhoneActivity.getCanCountTime(activity)) {
            BindMobilePhoneActivity.getVerifyCodeBtn(activity).setEnabled(false);
            BindMobilePhoneActivity.getVerifyCodeBtn(activity).setText(
                    activity.getString(R.string.tips_getting_verify_code) + ":" + remaining);
            BindMobilePhoneActivity.startCountdown(activity, remaining - 1);
        } else {
            BindMobilePhoneActivity.getVerifyCodeBtn(activity).setEnabled(true);
            BindMobilePhoneActivity.getVerifyCodeBtn(activity).setText(R.string.get_verify_code);
        }
    }
}
