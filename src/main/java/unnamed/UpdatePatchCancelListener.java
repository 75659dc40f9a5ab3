/*
 * Cancel button of the patch failure dialog: closes the select dialog and clears the handler's
 * captured activity.
 */
package unnamed;

import android.view.View;

class UpdatePatchCancelListener implements View.OnClickListener {
    final UpdateEventHandler owner;
    final DialogManager dialog;

    UpdatePatchCancelListener(UpdateEventHandler owner, DialogManager dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissSelectDialog();
        owner.activity = null;
    }
}
