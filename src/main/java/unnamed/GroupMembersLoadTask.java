/*
 * Loads a group's members from the local table on the running thread and sorts them. It then posts
 * a MemberListUpdater to TaskScheduler with 1, which publishes the sorted list to the group's
 * holder.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import java.util.List;

class GroupMembersLoadTask implements Runnable {
	final GroupMemberManager owner;
	final Long groupId;

	GroupMembersLoadTask(GroupMemberManager owner, Long groupId) {
		this.owner = owner;
		this.groupId = groupId;
	}

	protected void runImpl() {
		List<JGroupMember> list = JGroupMember.queryGroupMembers(groupId);
		GroupMemberListHolder.sortMembers(list);
		TaskScheduler.getInstance().post(1, new MemberListUpdater(this, list));
	}

	@Override
	public void run() {
		runImpl();
	}
}
