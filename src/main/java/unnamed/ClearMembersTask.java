/*
 * Runnable that unbinds everything the member fragment's memberHelper has bound;
 * LiveRoomMemberFragment posts it from onDestroy.
 */
package unnamed;

class ClearMembersTask implements Runnable {
    final LiveRoomMemberFragment fragment;

    ClearMembersTask(LiveRoomMemberFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.memberHelper.unbindAll();
    }
}
