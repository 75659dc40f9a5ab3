/*
 * Forwards a click on any view it is set on to the recharge activity's payWithAli; the clicked
 * view is not read.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserRechargeActivity;

public class AliPayClickListener implements View.OnClickListener {
    final UserRechargeActivity activity;

    public AliPayClickListener(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payWithAli();
    }
}
