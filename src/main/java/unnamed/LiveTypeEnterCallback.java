/*
 * Reply handler that enters the live type fixed at construction on success. On failure or timeout
 * it shows a failure toast and finishes the activity.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

public class LiveTypeEnterCallback implements ProtoRequest.ResponseCallback {
	final LiveRoomActivity activity ;
	final int liveType ;
	
	public LiveTypeEnterCallback(final LiveRoomActivity activity, int liveType) 
	{
		this.activity = activity;
		this.liveType = liveType;
	}

	@Override
	public void onRespond(Response response) {
		if (response.proto.result.success) {
			LiveRoomActivity.enterMode(activity, liveType);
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
