/*
 * Task that binds the receptionist layout's KVO binder, under the key "groupInfo", to the group
 * info for the layout's live room gid; ReceptionistRefreshTask undoes this by unbinding everything
 * from the same binder.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.liveroom.view.LiveVideoReceptionistLayout;

public class GroupInfoPushTask implements Runnable {
    final LiveVideoReceptionistLayout layout;

    public GroupInfoPushTask(LiveVideoReceptionistLayout liveVideoReceptionistLayout) {
        this.layout = liveVideoReceptionistLayout;
    }

    @Override
    public void run() {
        LiveVideoReceptionistLayout.getBinder(this.layout).bind("groupInfo", JGroupInfo.info(LiveVideoReceptionistLayout.getLiveRoomGid(this.layout)));
    }
}
