/*
 * Cancel button of the gift payment dialog: it only dismisses the dialog, so no pay result is
 * fetched and no confirm request is made.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.GiftConfirmPayDialog;

class GiftPayDismissListener implements View.OnClickListener {
    final PayAuthCallback parent;
    final GiftConfirmPayDialog dialog;

    GiftPayDismissListener(PayAuthCallback parent, GiftConfirmPayDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
