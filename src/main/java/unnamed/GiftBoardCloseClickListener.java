/*
 * Dismisses the gift board dialog on any click of the view it is set on, whichever view that is.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.GiftBoardDialog;

public class GiftBoardCloseClickListener implements View.OnClickListener {
	final GiftBoardDialog dialog;
	
	public GiftBoardCloseClickListener(GiftBoardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
	
}
