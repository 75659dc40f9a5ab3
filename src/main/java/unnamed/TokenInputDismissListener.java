/*
 * Clears the token dialog's act reference on dismissal, through the field rather than the
 * DialogInterface argument of the same name.
 */
package unnamed;

import android.content.DialogInterface;

import com.duowan.xgame.ui.login.YYTokenInputDialog;

public class TokenInputDismissListener implements DialogInterface.OnDismissListener {
    final YYTokenInputDialog dialog;

    public TokenInputDismissListener(YYTokenInputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        YYTokenInputDialog.setAct(this.dialog, null);
    }
}
