/*
 * Click listener that dismisses the live room activity's current dialog through its dialog
 * manager.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

public class DialogCloseClick implements View.OnClickListener {
	final LiveRoomActivity activity;
	public DialogCloseClick(LiveRoomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().dismiss();
	}

}
