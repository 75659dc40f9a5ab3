/*
 * Sends any click on the receptionist layout to
 * LiveAudioReceptionistLayout.handleReceptionistClick with the stored layout; the view argument is
 * not read.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.LiveAudioReceptionistLayout;

public class ReceptionistLayoutClickListener implements View.OnClickListener {
	final LiveAudioReceptionistLayout layout;

	public ReceptionistLayoutClickListener(LiveAudioReceptionistLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View arg0) {
		LiveAudioReceptionistLayout.handleReceptionistClick(layout);
	}

}
