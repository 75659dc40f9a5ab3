/*
 * Sends one member-count request for the group as a keep-alive, but only while a user is logged
 * in. Unlike BackgroundCheckTask, it does not reschedule itself.
 */
package unnamed;

class SendKeepAliveRunnable implements Runnable {
    final LiveRoomPresenter manager;
    final long groupId;

    SendKeepAliveRunnable(LiveRoomPresenter manager, long groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        if (UserSession.isLogin()) {
            AppServiceNames.groupMember.getService(GroupMemberService.class).countMembers(groupId, null);
        }
    }
}
