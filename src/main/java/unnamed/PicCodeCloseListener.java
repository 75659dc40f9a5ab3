/*
 * Close button handler that only dismisses the picture-code dialog; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.YYLoginPicCodeDialog;

public class PicCodeCloseListener implements View.OnClickListener {
    final YYLoginPicCodeDialog dialog;

    public PicCodeCloseListener(YYLoginPicCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
