/*
 * On click, passes the owning gift board dialog to GiftBoardDialog.rechargeFrom, which carries out
 * the rest.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.GiftBoardDialog;

public class GiftBoardConfirmClickListener implements View.OnClickListener {
	final GiftBoardDialog dialog;

	public GiftBoardConfirmClickListener(GiftBoardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		GiftBoardDialog.rechargeFrom(dialog);
	}
	
}
