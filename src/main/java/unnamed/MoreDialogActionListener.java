/*
 * Handles the more dialog's action list: action id 1 dismisses the dialog and then requests a save
 * through it, and other ids do nothing.
 */
package unnamed;

import com.duowan.xgame.ui.Album.ImageBrowserMoreDialog;
import com.duowan.xgame.ui.dialog.CommonActionDialog;

public class MoreDialogActionListener implements CommonActionDialog.OnActionClickListener {
    final ImageBrowserMoreDialog dialog;

    public MoreDialogActionListener(ImageBrowserMoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object tag) {
        if (action.id == 1) {
            // The dialog is dismissed before the save request is made.
            this.dialog.dismiss();
            ImageBrowserMoreDialog.requestSave(this.dialog);
        }
    }
}
