/*
 * Routes any click on the guest item to GuestItemView.handlePortraitClick with the stored view,
 * ignoring the clicked view argument.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.GuestItemView;

public class GuestItemClickListener implements View.OnClickListener {
	final GuestItemView view;

	public GuestItemClickListener(GuestItemView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		GuestItemView.handlePortraitClick(view);
	}

}
