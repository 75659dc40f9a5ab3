package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserRechargeActivity;
import com.duowan.xgame.ui.user.view.DiamondShopDialog;

/**
 * The title button of the recharge screen opens the diamond shop.
 */
public class RechargeTitleClickListener implements View.OnClickListener {
    final UserRechargeActivity activity;

    public RechargeTitleClickListener(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new DiamondShopDialog(activity).show();
    }
}
