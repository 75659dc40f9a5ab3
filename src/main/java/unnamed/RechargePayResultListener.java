package unnamed;

import android.text.TextUtils;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserRechargeActivity;

/**
 * Follows one recharge order of the recharge screen: the order id is kept for the pay check, a
 * paid order is checked with the server, and anything else is told to the user.
 */
public class RechargePayResultListener implements GoldCoinManager.PayCallback {
    final UserRechargeActivity activity;

    public RechargePayResultListener(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOrderCreated(long orderId) {
        UserRechargeActivity.setOrderId(activity, orderId);
    }

    @Override
    public void onSuccess() {
        activity.getDialogManager().hideLoading();
        UserRechargeActivity.callCheckPayResult(activity);
    }

    @Override
    public void onFail(String reason, Response response) {
        activity.getDialogManager().hideLoading();
        if (!TextUtils.isEmpty(reason)) {
            ToastUtils.showToast(reason);
        } else if (response != null && response.getBody() != null && response.getBody().result != null) {
            ErrorHandler.showError(this, response.getBody().result);
        } else {
            ToastUtils.showStringResource(R.string.check_pay_fail);
        }
    }

    @Override
    public void onTimeOut() {
        activity.getDialogManager().hideLoading();
        ToastUtils.showStringResource(R.string.exception_net_problem);
    }
}
