/*
 * Marks a recharge item selected on click and posts the newly selected item on the event center
 * under E_SelectRechargeItemChange.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.view.RechargeItem;

public class RechargeItemClickListener implements View.OnClickListener {
    final RechargeItem item;

    public RechargeItemClickListener(RechargeItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Taps on an item that is already selected, or that has no item data, are ignored, so
        // repeated taps post no duplicate events.
        if (!this.item.isSelected() && RechargeItem.getItem(this.item) != null) {
            this.item.setSelected(true);
            EventCenter.instance.post("E_SelectRechargeItemChange", RechargeItem.getItem(this.item));
        }
    }
}
