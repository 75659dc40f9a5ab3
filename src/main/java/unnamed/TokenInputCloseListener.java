/*
 * Close button handler that only dismisses the token input dialog; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.YYTokenInputDialog;

public class TokenInputCloseListener implements View.OnClickListener {
    final YYTokenInputDialog dialog;

    public TokenInputCloseListener(YYTokenInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
