// A stand-in for the Alipay SDK's "cancel" button of its plugin dialog: it closes the dialog.
package unnamed;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final InstallCheckTask task;

    CancelListener(InstallCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
