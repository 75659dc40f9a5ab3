/*
 * Inserts a batch of members into SearchGroupMemberList at position. A batch shorter than minCount
 * counts as the last page, so loading is finished and "SearchGroupMemberList" observers are
 * notified. For example, with minCount 20, a batch of 20 leaves loading open.
 */
package unnamed;

import java.util.ArrayList;

class InsertMembersTask implements Runnable {
	final GroupMemberManager owner;
	final GroupMemberListHolder groupVm;
	final int position;
	final ArrayList members;
	final int minCount;

	InsertMembersTask(GroupMemberManager owner,
			GroupMemberListHolder groupMemberVm, int pos, ArrayList list,
			int minCount) {
		this.owner = owner;
		this.groupVm = groupMemberVm;
		this.position = pos;
		this.members = list;
		this.minCount = minCount;
	}

	protected void runImpl() {
		groupVm.SearchGroupMemberList.insertMembers(position, members);
		if (members.size() < minCount) {
			groupVm.SearchGroupMemberList.finishLoading();
			groupVm.notifyKvoEvent("SearchGroupMemberList");
		}
	}

	@Override
	public void run() {
		runImpl();
	}
}
