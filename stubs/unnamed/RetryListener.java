// A stand-in for the Alipay SDK's "install again" button of its plugin dialog: with no plugin to
// install, it only closes the dialog.
package unnamed;

import android.content.DialogInterface;

class RetryListener implements DialogInterface.OnClickListener {
    final InstallCheckTask task;

    RetryListener(InstallCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
