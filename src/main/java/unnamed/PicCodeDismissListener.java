/*
 * When the picture-code dialog is dismissed, clears its act reference with setAct(null) and then
 * passes the dialog to LogHelper.logError.
 */
package unnamed;

import android.content.DialogInterface;

import com.duowan.xgame.ui.login.YYLoginPicCodeDialog;

public class PicCodeDismissListener implements DialogInterface.OnDismissListener {
    final YYLoginPicCodeDialog dialog;

    public PicCodeDismissListener(YYLoginPicCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The field is used through this., not the DialogInterface argument that shares its name.
        YYLoginPicCodeDialog.setAct(this.dialog, null);
        LogHelper.logError(this.dialog);
    }
}
