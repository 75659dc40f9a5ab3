/*
 * Handles the reply to a group info request. Success enters the room in the reply's group type.
 * Failure or timeout shows a failure toast and finishes the activity.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

import protocol.GroupInfo;

public class LiveTypeCallback implements ProtoRequest.ResponseCallback {
	final LiveRoomActivity activity;
	
	public LiveTypeCallback(LiveRoomActivity activity) 
	{
		this.activity = activity;
	}

	@Override
	public void onRespond(Response response) {
		if (response.proto.result.success) {
			GroupInfo groupInfo = response.body().groupInfo;
			JGroupInfo parentInfo = JGroupInfo.info(groupInfo.parentGid.longValue());
			// When the parent's sid is 0, the entry also carries the parent gid. Otherwise only
			// the group type is passed.
			if (parentInfo.sid == 0) {
				LiveRoomActivity.enterModeWithParent(activity, groupInfo.gtype.getValue(), groupInfo.parentGid.longValue());
			} else {
				LiveRoomActivity.enterMode(activity, response.body().groupInfo.gtype.getValue());
			}
			
		} else {
			ToastUtils.showStringResource(R.string.get_live_type_failed);
			activity.finish();
		}
		
	}
	@Override
	public void onTimeOut(Response response) {
		ToastUtils.showStringResource(R.string.get_live_type_failed);
		activity.finish();
	}

}
