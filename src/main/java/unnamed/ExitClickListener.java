/*
 * On click, closes every dialog and marks the activity as exiting before finishing it.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

public class ExitClickListener implements View.OnClickListener {
	final LiveRoomActivity activity ;
	public ExitClickListener(LiveRoomActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().dismissAll();
		LiveRoomActivity.setExiting(activity, true);
		activity.finish();
	}
}
