/*
 * Replaces a group's stored members with a received list and publishes them. A non-empty list is
 * written through SaveMembersCallable inside a user-database transaction and then sorted. The
 * result is posted with PublishMembersTask to TaskScheduler with 1.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import java.util.ArrayList;
import java.util.List;

class SaveMembersTask implements Runnable {
	final GroupMemberManager owner;
	final List members;
	final long groupId;
	final long ownerUid;

	SaveMembersTask(GroupMemberManager owner, List pGroupMembers,
			long groupId, long ownerUid) {
		this.owner = owner;
		this.members = pGroupMembers;
		this.groupId = groupId;
		this.ownerUid = ownerUid;
	}

	protected void runImpl() {
		final ArrayList<JGroupMember> list = new ArrayList<>();

		// For an empty list the stored rows are left untouched, yet an empty list is still
		// published to the holder.
		if (!StringUtils2.isEmpty(members)) {
			DbUtils.getUserDb().callTransaction(new SaveMembersCallable(this, list));
			GroupMemberListHolder.sortMembers(list);

		}
		PublishMembersTask runner2 = new PublishMembersTask(this, list);
		TaskScheduler.getInstance().post(1, runner2);
	}

	@Override
	public void run() {
		runImpl();
	}
}
