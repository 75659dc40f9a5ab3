/*
 * Confirm button of the patch failure dialog: closes the select dialog, resets the
 * UpdateController service and clears the handler's captured activity.
 */
package unnamed;

import android.view.View;

class UpdatePatchConfirmListener implements View.OnClickListener {
    final UpdateEventHandler owner;
    final DialogManager dialog;

    UpdatePatchConfirmListener(UpdateEventHandler owner, DialogManager dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissSelectDialog();
        AppServiceNames.update.getService(UpdateController.class).reset();
        owner.activity = null;
    }
}
