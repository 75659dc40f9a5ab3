/*
 * Posts E_SelectRechargeItemChange with a shop item that carries only the free-amount id, so
 * listeners treat the entry as the chosen item.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.view.RechargeEditItem;

import protocol.UserYYCoinsShopItem;

/**
 * A tap on the free-amount entry selects it.
 */
public class EditClickListener implements View.OnClickListener {
    final RechargeEditItem item;

    public EditClickListener(RechargeEditItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Tapping an entry that is already selected posts nothing.
        if (!v.isSelected()) {
            EventCenter.instance.post("E_SelectRechargeItemChange",
                    UserYYCoinsShopItem.newBuilder().itemId(RechargeEditItem.sFakeRechargeItemId).build());
        }
    }
}
