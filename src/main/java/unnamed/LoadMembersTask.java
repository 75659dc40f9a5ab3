/*
 * Runnable that binds the member fragment's memberHelper, under the name members, to the member
 * holder of the fragment's current group.
 */
package unnamed;

class LoadMembersTask implements Runnable {
    final LiveRoomMemberFragment fragment;

    LoadMembersTask(LiveRoomMemberFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        fragment.memberHelper.bind("members", GuildUtils.getMemberInfo(fragment.groupId));
    }
}
