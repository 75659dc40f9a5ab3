/*
 * Looks up the live room model for the activity's group id and binds it in the activity's binder
 * under the key "liveroomdata".
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

public class SaveLiveRoomDataTask implements Runnable {
	final LiveRoomActivity activity;
	
	public SaveLiveRoomDataTask(final LiveRoomActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run() {
		LogHelper.logDebug(activity);
		
		LiveRoomModel.LiveRoom session = LiveRoomModel.LiveRoom.get(LiveRoomActivity.getLiveRoomGid(activity));
		LiveRoomActivity.getBinder(activity).bind("liveroomdata", session);
	}

}
