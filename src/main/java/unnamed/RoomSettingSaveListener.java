/*
 * Validates and saves the live room settings form: both fields must be non-empty, and the group
 * record must have a main game id. A positive gid updates the existing group through updateGroup,
 * with UpdateGroupCallback handling the reply. Any other gid sends a new lobby group under the
 * user's guild through modifyGroup, with CreateGroupCallback handling the reply. Both callbacks
 * close the activity on success.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.liveroom.LiveRoomSettingActivity;

import protocol.GroupInfo;
import protocol.GroupModeType;
import protocol.GroupType;

public class RoomSettingSaveListener implements View.OnClickListener {
    final LiveRoomSettingActivity activity;

    public RoomSettingSaveListener(LiveRoomSettingActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // Both fields are trimmed, so input of only spaces counts as empty.
        String newName = activity.mName.getText().toString().trim();
        String newMainGame = activity.mMainGame.getText().toString().trim();

        // The checks run in order and stop at the first failure, so only one toast is shown.
        if (newName.isEmpty()) {
            ToastUtil.show(R.string.room_name_no_empty);
        } else if (newMainGame.isEmpty()
                || JGroupInfo.info(activity.mGid).mainGameId == 0) {
            ToastUtil.show(R.string.main_game_no_empty);
        } else {
            if (activity.mGid > 0L) {
                // The logo URL is the icon of the game found through the group record's main game
                // id.
                GroupInfo newGroup = GroupInfo.newBuilder().gid(activity.mGid).name(newName)
                        .mainGameId(JGroupInfo.info(activity.mGid).mainGameId)
                        .logoUrl(JGameInfo.info(
                                JGroupInfo.info(activity.mGid).mainGameId).icon).build();
                AppContext.group.get(GroupApi.class).updateGroup(newGroup, new UpdateGroupCallback(this));
            } else {
                long pguild = JUserInfo.info(UserInfo2.getMyUid()).guild;
                // The new group takes the current user's guild as parent, the activity's current
                // mode and the lobby group type.
                GroupInfo newGroup = GroupInfo
                        .newBuilder()
                        .parentGid(pguild)
                        .name(newName)
                        .mainGameId(JGroupInfo.info(activity.mGid).mainGameId)
                        .logoUrl(JGameInfo.info(
                                JGroupInfo.info(activity.mGid).mainGameId).icon)
                        .mode(GroupModeType.valueOf(activity.mCurrentMode))
                        .gtype(GroupType.Group_Lobby).build();
                AppContext.group.get(GroupApi.class).modifyGroup(newGroup, new CreateGroupCallback(this));
            }
            // The statistic is reported right after either request is sent, before any reply
            // arrives.
            StatReporter.report(activity, UserInfo2.getMyUid(),
                    "live_change_room_name");
        }
    }
}
