/*
 * Handles the reply to a member-kick request: a failed result goes to ErrorReporter3, while
 * success lowers the group's cached member count by one and drops the kicked member from that
 * group's search list if it is there.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import unnamed.NetRequests.CallbackAdapter;
import unnamed.NetRequests.ResponseCallback;

class GroupMemberKickCallback extends CallbackAdapter {
	final GroupMemberManager manager;
	final long groupId;
	final long userId;

	GroupMemberKickCallback(GroupMemberManager mgr, ResponseCallback callback, long groupId,
	        long userId) {
		super(callback);
		this.manager = mgr;
		this.groupId = groupId;
		this.userId = userId;
	}

	@Override
	public void onRespond(Response r) {
		super.onRespond(r);
		if (!r.getProto().result.success) {
			ErrorReporter3.report(this, r.getProto().result);
		} else {
			JGroupInfo info = JGroupInfo.info(groupId);
			// Math.max keeps a count that is already 0 at 0 instead of letting it go to -1.
			info.setValue("members", Math.max(0, info.members - 1));
			// 默认搜索队列
			GroupMemberListHolder holder = manager.getMemberData(groupId);
			JGroupMember groupMember = JGroupMember.info(groupId, userId);
			if (holder.SearchGroupMemberList.contains(groupMember)) {
				holder.SearchGroupMemberList.removeItem(groupMember);
			}
		}
	}
}
