/*
 * Second step of SaveMembersTask, posted with the saved and sorted members. It stores ownerUid as
 * the holder's version before swapping in the list. It then notifies "mMemberList", refreshes
 * GroupListModel and updates the group's member count.
 */
package unnamed;

import java.util.ArrayList;

class PublishMembersTask implements Runnable {
	final SaveMembersTask task;
	final ArrayList members;

	PublishMembersTask(SaveMembersTask task, ArrayList list) {
		this.task = task;
		this.members = list;
	}

	protected void runImpl() {
		GroupMemberListHolder groupVm = task.owner.getMemberData(task.groupId);
		groupVm.saveVersion(task.ownerUid);
		groupVm.setMembers(members);
		groupVm.notifyKvoEvent("mMemberList");

		AppServiceNames.push.get(GroupListModel.class).refresh();
		task.owner.updateMemberCount(task.groupId);
	}

	@Override
	public void run() {
		runImpl();
	}
}
