/*
 * Applies only the last-page check to a member batch and never inserts it. When fewer than
 * minCount members came back, it finishes SearchGroupMemberList and notifies observers. It then
 * writes the holder's current members into the group info's "members" value. A full batch changes
 * nothing.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import java.util.ArrayList;

class MemberCountCheckTask implements Runnable {
	final GroupMemberManager owner;
	final ArrayList members;
	final int minCount;
	final GroupMemberListHolder groupVm;
	/**
	 * Passed in as contrast; it receives the member list when loading ends.
	 */
	final JGroupInfo groupInfo;

	MemberCountCheckTask(GroupMemberManager owner, ArrayList list, int minCount,
			GroupMemberListHolder groupMemberVm, JGroupInfo contrast) {
		this.owner = owner;
		this.members = list;
		this.minCount = minCount;
		this.groupVm = groupMemberVm;
		this.groupInfo = contrast;
	}

	protected void runImpl() {
		if (members.size() < minCount) {
			groupVm.SearchGroupMemberList.finishLoading();
			groupVm.notifyKvoEvent("SearchGroupMemberList");
			groupInfo.setValue("members",
					groupVm.SearchGroupMemberList.getMembers());
		}

	}

	@Override
	public void run() {
		runImpl();
	}
}
