package unnamed;

import com.duowan.xgame.ui.user.view.RechargeEditItem;

/**
 * Tells the recharge screen when the keyboard of the free-amount entry opens or closes; closing
 * it formats the amount.
 */
public class KeyboardListener implements SoftKeyboardWatcher.SoftKeyboardListener {
    final RechargeEditItem item;

    public KeyboardListener(RechargeEditItem item) {
        this.item = item;
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        EventCenter.instance.post("E_SelectRechargeItemonSoftKeyboardOpened");
    }

    @Override
    public void onSoftKeyboardClosed() {
        RechargeEditItem.formatItem(item);
        EventCenter.instance.post("E_SelectRechargeItemonSoftKeyboardClosed");
    }
}
