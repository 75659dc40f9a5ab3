/*
 * Inserts a batch of check-in results into searchCheckInList at position. A batch shorter than
 * minCount counts as the last page, so loading is finished and "searchCheckInList" observers are
 * notified. For example, with minCount 20, a batch of 12 ends the list, while a batch of 20 leaves
 * it open.
 */
package unnamed;

import java.util.ArrayList;

class InsertCheckInTask implements Runnable {
	final GroupMemberManager owner;
	final GroupMemberListHolder groupVm;
	final int position;
	final ArrayList members;
	final int minCount;

	InsertCheckInTask(GroupMemberManager owner,
			GroupMemberListHolder groupMemberVm, int pos, ArrayList list,
			int minCount) {
		this.owner = owner;
		this.groupVm = groupMemberVm;
		this.position = pos;
		this.members = list;
		this.minCount = minCount;
	}

	protected void runImpl() {
		groupVm.searchCheckInList.insertMembers(position, members);
		if (members.size() < minCount) {
			groupVm.searchCheckInList.finishLoading();
			groupVm.notifyKvoEvent("searchCheckInList");
		}
	}

	@Override
	public void run() {
		runImpl();
	}
}
