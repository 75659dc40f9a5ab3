/*
 * Task that removes every binding from the receptionist layout's KVO binder, undoing the groupInfo
 * bind made by GroupInfoPushTask.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.LiveVideoReceptionistLayout;

public class ReceptionistRefreshTask implements Runnable {
    final LiveVideoReceptionistLayout layout;

    public ReceptionistRefreshTask(LiveVideoReceptionistLayout liveVideoReceptionistLayout) {
        this.layout = liveVideoReceptionistLayout;
    }

    @Override
    public void run() {
        LiveVideoReceptionistLayout.getBinder(this.layout).unbindAll();
    }
}
