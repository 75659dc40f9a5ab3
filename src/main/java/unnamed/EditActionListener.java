package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.duowan.xgame.ui.user.view.RechargeEditItem;

/**
 * The keyboard's done key ends the typing of a free amount and formats it.
 */
public class EditActionListener implements TextView.OnEditorActionListener {
    final RechargeEditItem item;

    public EditActionListener(RechargeEditItem item) {
        this.item = item;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            RechargeEditItem.formatItem(item);
            return true;
        }
        return false;
    }
}
