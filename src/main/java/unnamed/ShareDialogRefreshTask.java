/*
 * Runnable that passes its held dialog to the static ShareDialog.updateTitle each time it runs.
 */
package unnamed;

import com.duowan.xgame.ui.dialog.ShareDialog;

public class ShareDialogRefreshTask implements Runnable {
	final ShareDialog dialog;

	public ShareDialogRefreshTask(ShareDialog d) {
		dialog = d;
	}

	@Override
	public void run() {
		ShareDialog.updateTitle(dialog);
	}
}
