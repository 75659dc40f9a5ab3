/*
 * Handles the server's answer to a request to enter live room groupId on behalf of
 * LiveRoomPresenter. A success moves the presenter into the room, a failure reports the code and
 * reason, and a timeout shows a toast and exits the room. Each path first checks that the
 * presenter's current room is still groupId, so a late answer for a room already left or switched
 * does nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.xgame.R;

import protocol.ErrCode;
import protocol.GroupApplyRes;
import protocol.Result;

class LiveRoomApplyCallback implements NetRequests.ResponseCallback {
    final LiveRoomPresenter manager;
    final long groupId;

    LiveRoomApplyCallback(LiveRoomPresenter manager, long groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }


    @Override
    public void onRespond(Response response) {
        if (manager.roomState.currentLiveRoom.roomId == groupId) {
            GroupApplyRes res = response.getBody().groupApplyRes;
            Result result = response.getBody().result;

            // AlreadyExist is treated like success, provided an apply result with group info came back.
            if ((result.success || result.code == ErrCode.AlreadyExist) && res != null && res.groupInfo != null) {
                switch (res.groupInfo.gtype) {
                    // A lobby counts as entered only with a non-empty token; group types other
                    // than lobby and video get neither callback.
                    case Group_Lobby:
                        if (!TextUtils.isEmpty(res.token)) {
                            manager.onEnterRoomSuccess(groupId, res);
                        } else {
                            manager.onEnterGroupFailed(groupId, result.code, result.reason);
                        }
                        break;

                    case Group_Video:
                        manager.onEnterRoomSuccess(groupId, res);
                        break;

                    default:
                        break;
                }
            } else {
                // Reached when the result failed with a code other than AlreadyExist, or when the
                // apply result or its group info is missing.
                manager.onEnterGroupFailed(groupId, result.code, result.reason);
            }
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (manager.roomState.currentLiveRoom.roomId == groupId) {
            ToastUtils.showStringResource(R.string.time_out);
            // A timeout leaves the room through the presenter's exit path instead of reporting a
            // failure code as onRespond does.
            manager.exitRoomInternal(groupId, false);
        }
    }

}
