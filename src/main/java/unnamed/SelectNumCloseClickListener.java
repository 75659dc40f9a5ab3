/*
 * Dismisses the number selection popup on any click of the view it is set on.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.GiftDialogSelectNumPop;

public class SelectNumCloseClickListener implements View.OnClickListener {
	final GiftDialogSelectNumPop pop;

	public SelectNumCloseClickListener(GiftDialogSelectNumPop pop) {
		this.pop = pop;
	}

	@Override
	public void onClick(View v) {
		pop.dismiss();
	}

}
