package unnamed;

import com.duowan.xgame.ui.user.UserRechargeActivity;

/**
 * Asks for the balances the recharge screen shows: the coins of the pay service and the user's
 * diamonds.
 */
public class RechargeRefreshTask implements Runnable {
    final UserRechargeActivity activity;

    public RechargeRefreshTask(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppServiceNames.pay.get(GoldCoinService.class).queryCoins(null);
        AppServiceNames.user.get(UserModuleApi.class).getUserActiveData(UserSession.getUid(), null);
    }
}
