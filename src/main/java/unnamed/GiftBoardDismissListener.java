/*
 * When the gift board dialog is dismissed, passes the stored dialog, not the DialogInterface
 * argument, to GiftBoardDialog.releaseFrom.
 */
package unnamed;

import android.content.DialogInterface;

import com.duowan.xgame.ui.liveroom.view.GiftBoardDialog;

public class GiftBoardDismissListener implements DialogInterface.OnDismissListener {
	final GiftBoardDialog dialog;

	public GiftBoardDismissListener(GiftBoardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		GiftBoardDialog.releaseFrom(this.dialog);
	}

}
