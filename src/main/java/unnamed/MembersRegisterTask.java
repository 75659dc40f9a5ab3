package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoPageTitleIndicator;

/**
 * Binds the room's group info to the page title, so the member tab follows the member count.
 */
public class MembersRegisterTask implements Runnable {
    final LiveRoomVideoPageTitleIndicator indicator;

    public MembersRegisterTask(LiveRoomVideoPageTitleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        LiveRoomVideoPageTitleIndicator.getBinder(indicator).bind("members",
                JGroupInfo.info(LiveRoomVideoPageTitleIndicator.getLiveRoomGid(indicator)));
    }
}
