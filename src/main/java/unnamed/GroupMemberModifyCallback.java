/*
 * Wraps a caller's callback for a role change. On success the changed member's cached role is set
 * to the new value, using the session user's record when no UserInfo was sent; on failure the
 * result is reported. Either way the caller's callback, if given, receives the response.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import protocol.GroupMemberRoler;
import protocol.UserInfo;

import unnamed.NetRequests.ResponseCallback;

class GroupMemberModifyCallback implements ResponseCallback {
	final GroupMemberManager manager;
	final UserInfo userInfo;
	final long groupId;
	final GroupMemberRoler roler;
	final ResponseCallback callback;

	GroupMemberModifyCallback(GroupMemberManager mgr, UserInfo userInfo, long groupId,
	        GroupMemberRoler roler, ResponseCallback callback) {
		this.manager = mgr;
		this.userInfo = userInfo;
		this.groupId = groupId;
		this.roler = roler;
		this.callback = callback;
	}

	@Override
	public void onRespond(Response r) {
		if (!r.getProto().result.success) {
			ErrorReporter3.report(this, r.getProto().result);
		} else {
			JGroupMember groupMember = userInfo != null ? JGroupMember.info(groupId,
			        userInfo.uid.longValue()) : JGroupMember.info(groupId, UserSession.getUid());
			groupMember.setValue("roler",
			        roler.getValue());
		}

		// Runs after the cache update, so a caller reading the member from its callback sees the
		// new role. Timeouts are passed on unchanged.
		if (callback != null)
			callback.onRespond(r);
	}

	@Override
	public void onTimeOut(Response r) {
		if (callback != null)
			callback.onTimeOut(r);
	}
}
