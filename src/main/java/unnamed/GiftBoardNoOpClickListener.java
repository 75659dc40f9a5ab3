/*
 * Click listener whose onClick is empty, so clicks on the view it is set on trigger no action.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.GiftBoardDialog;

public class GiftBoardNoOpClickListener implements View.OnClickListener {
	final GiftBoardDialog dialog;
	
	public GiftBoardNoOpClickListener(GiftBoardDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		
	}
	
}
