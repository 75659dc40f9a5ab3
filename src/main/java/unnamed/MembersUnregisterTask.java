/*
 * Clears the title indicator's binder with unbindAll, ending MembersRegisterTask's binding so the
 * member tab stops following the group info.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoPageTitleIndicator;

public class MembersUnregisterTask implements Runnable {
    final LiveRoomVideoPageTitleIndicator indicator;

    public MembersUnregisterTask(LiveRoomVideoPageTitleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void run() {
        LiveRoomVideoPageTitleIndicator.getBinder(indicator).unbindAll();
    }
}
