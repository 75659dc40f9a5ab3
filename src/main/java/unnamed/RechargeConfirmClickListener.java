package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserRechargeActivity;

/**
 * The confirm button of the recharge screen gives way to the choice of the pay method.
 */
public class RechargeConfirmClickListener implements View.OnClickListener {
    final UserRechargeActivity activity;

    public RechargeConfirmClickListener(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.findViewById(R.id.aur_confirm_ly).setVisibility(View.GONE);
        activity.findViewById(R.id.aur_pay_method_ly).setVisibility(View.VISIBLE);
    }
}
