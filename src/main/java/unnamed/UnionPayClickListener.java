/*
 * Forwards each click on its view to the recharge activity's payWithUnion, holding that activity
 * for the listener's whole life.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserRechargeActivity;

public class UnionPayClickListener implements View.OnClickListener {
    final UserRechargeActivity activity;

    public UnionPayClickListener(UserRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.payWithUnion();
    }
}
