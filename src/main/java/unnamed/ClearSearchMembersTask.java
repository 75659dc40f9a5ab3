/*
 * Runnable that hands the holder's SearchGroupMemberList to GroupMemberListHolder.sortMembers when
 * run.
 */
package unnamed;

class ClearSearchMembersTask implements Runnable {
	final GroupMemberManager owner;
	final GroupMemberListHolder groupVm;

	ClearSearchMembersTask(GroupMemberManager owner,
			GroupMemberListHolder groupMemberVm) {
		this.owner = owner;
		this.groupVm = groupMemberVm;
	}

	@Override
	public void run() {
		GroupMemberListHolder.sortMembers(groupVm.SearchGroupMemberList);
	}
}
