/*
 * Starts the live-room settings screen for one group, passing its id under "group_id" and using
 * the push_up_in entry animation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.liveroom.LiveRoomSettingActivity;

/**
 * Opens screens from views that only hold their context.
 */
public class UILauncher {
	public static void launchLiveRoomSetting(Context context, long gid) {
		Bundle bundle = new Bundle();
		bundle.putLong("group_id", gid);
		// context must be an Activity, or the cast throws ClassCastException.
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) context, LiveRoomSettingActivity.class,
				bundle, R.anim.push_up_in, 0));
	}
}
