/*
 * Handles the server reply to a lobby-group creation sent by RoomSettingSaveListener. On success
 * it reruns the lobby group search for the user's guild, shows a toast and closes the settings
 * activity. Failures go to ErrorHandler, and timeouts show a time-out toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

class CreateGroupCallback implements NetTask.Callback {
    final RoomSettingSaveListener parent;

    CreateGroupCallback(RoomSettingSaveListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(ProtocolResponse pResp) {
        if (pResp.response.result.success) {
            // The current user's guild is the parent the new group was created under, so the
            // search is refreshed for that guild.
            long pguild = JUserInfo.info(UserInfo2.getMyUid()).guild;
            AppContext.search.get(GroupApplyModel.class)
                    .searchLobbyGroups(pguild, null);
            ToastUtil.show(R.string.create_success);
            parent.activity.finish();
        } else {
            ErrorHandler.handle(this,
                    pResp.response.result);
        }

    }

    @Override
    public void onTimeOut(ProtocolResponse pResp) {
        ToastUtil.show(R.string.time_out);
    }
}
