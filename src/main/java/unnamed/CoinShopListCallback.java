package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserRechargeActivity;

/**
 * The answer to the shop-list request of the recharge screen. The items themselves reach the
 * screen through YYCoinsData; only a failure is shown here.
 */
public class CoinShopListCallback implements NetRequests.ResponseCallback {
    final UserRechargeActivity activity;

    public CoinShopListCallback(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        if (!response.getBody().result.success) {
            ErrorHandler.showError(this, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.exception_net_problem);
    }
}
