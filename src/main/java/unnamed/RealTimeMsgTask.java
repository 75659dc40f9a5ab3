/*
 * Carries one group notice and its room id so LiveRoomPresenter.handleRealTimeMsg runs with them
 * when the scheduler runs this task.
 */
package unnamed;

import protocol.GroupMsg;

class RealTimeMsgTask implements Runnable {
    final LiveRoomPresenter owner;
    final long gid;
    final GroupMsg msg;

    RealTimeMsgTask(LiveRoomPresenter owner, long gid, GroupMsg msg) {
        this.owner = owner;
        this.gid = gid;
        this.msg = msg;
    }

    @Override
    public void run() {
        owner.handleRealTimeMsg(gid, msg);
    }
}
