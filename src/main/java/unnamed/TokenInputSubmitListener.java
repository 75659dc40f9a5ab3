/*
 * Submit button handler that calls YYTokenInputDialog.submitToken for its dialog on each click;
 * the view is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.YYTokenInputDialog;

public class TokenInputSubmitListener implements View.OnClickListener {
    final YYTokenInputDialog dialog;

    public TokenInputSubmitListener(YYTokenInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        YYTokenInputDialog.submitToken(dialog);
    }
}
