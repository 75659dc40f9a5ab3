/*
 * Second step of GroupMembersLoadTask. It looks up the group's holder, installs the sorted list,
 * notifies "mMemberList" observers and refreshes GroupListModel.
 */
package unnamed;

import java.util.List;

class MemberListUpdater implements Runnable {
	final GroupMembersLoadTask task;
	final List members;

	MemberListUpdater(GroupMembersLoadTask task, List list) {
		this.task = task;
		this.members = list;
	}

	protected void runImpl() {
		GroupMemberListHolder groupVm = task.owner.getMemberData(task.groupId
				.longValue());
		groupVm.setMembers(members);
		groupVm.notifyKvoEvent("mMemberList");
		AppServiceNames.push.get(GroupListModel.class).refresh();
	}

	@Override
	public void run() {
		runImpl();
	}
}
