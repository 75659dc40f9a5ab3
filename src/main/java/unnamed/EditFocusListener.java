/*
 * Tracks the focus of the free-amount entry. Gaining focus posts the same selection event a tap
 * would, and losing focus formats what was typed.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.view.RechargeEditItem;

import protocol.UserYYCoinsShopItem;

/**
 * The free-amount entry taking focus selects it; losing focus formats the typed amount.
 */
public class EditFocusListener implements View.OnFocusChangeListener {
    final RechargeEditItem item;

    public EditFocusListener(RechargeEditItem item) {
        this.item = item;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Focus on an entry that is already selected posts nothing.
            if (!v.isSelected()) {
                EventCenter.instance.post("E_SelectRechargeItemChange",
                        UserYYCoinsShopItem.newBuilder().itemId(RechargeEditItem.sFakeRechargeItemId).build());
            }
        } else {
            // Formatting also runs when focus passes to any other view.
            RechargeEditItem.formatItem(item);
        }
    }
}
