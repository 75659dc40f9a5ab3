package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserRechargeActivity;

/**
 * The server's word on a paid order: on success the coins have arrived and the balances are asked
 * for again.
 */
public class PayResultCheckCallback implements NetRequests.ResponseCallback {
    final UserRechargeActivity activity;

    public PayResultCheckCallback(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().hideLoading();
        if (response.getBody().result.success) {
            ToastUtils.showStringResource(R.string.coin_arrived);
            new RechargeRefreshTask(activity).run();
        } else {
            ToastUtils.showStringResource(R.string.check_pay_fail);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().hideLoading();
        ToastUtils.showStringResource(R.string.check_pay_time_out);
    }
}
