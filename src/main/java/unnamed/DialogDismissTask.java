/*
 * Deferred task that dismisses the given common action dialog through its static dismissDialog
 * helper.
 */
package unnamed;

import com.duowan.xgame.ui.dialog.CommonActionDialog;

public class DialogDismissTask implements Runnable {
	final CommonActionDialog dialog;

	public DialogDismissTask(CommonActionDialog d) {
		dialog = d;
	}

	@Override
	public void run() {
		CommonActionDialog.dismissDialog(dialog);
	}
}
