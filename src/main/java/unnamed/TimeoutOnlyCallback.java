/*
 * Network callback for the room settings screen that ignores every response and shows a time-out
 * toast only when the request times out.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.liveroom.LiveRoomSettingActivity;

public class TimeoutOnlyCallback implements NetTask.Callback {
    final LiveRoomSettingActivity activity;

    public TimeoutOnlyCallback(LiveRoomSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(ProtocolResponse pResp) {
        // Do nothing
    }

    @Override
    public void onTimeOut(ProtocolResponse pResp) {
        ToastUtil.show(R.string.time_out);
    }
}
