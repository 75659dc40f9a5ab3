/*
 * Declares the group-member operations that GroupMemberManager implements: single-member lookup
 * and fetch, one list holder per group, kicking, role changes, member and check-in counts, and
 * paged searches. Role, keyword and sort searches each come as a pair: a first-page call and a
 * load-more call that continues from the list's next index. The default methods queryGroupMember
 * and fetchMember both delegate to requestMember, the first passing the caller's callback and the
 * second passing null.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;

import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchBy;
import protocol.GroupMemberSearchReq;
import protocol.GroupMemberSortBy;
import protocol.UserInfo;

import unnamed.NetRequests.ResponseCallback;

/**
 * 群成员管理模块
 */
public interface GroupMemberService {
	/**
	 * Returns the cached member at once rather than waiting on the network; GroupMemberManager may
	 * start a background fetch when the role is still 0.
	 */
	public JGroupMember getMember(long guildXid, long userXid);

	public void requestMember(long guildXid, long userXid, ResponseCallback resp);

	public default void queryGroupMember(long guildXid, long userXid, ResponseCallback resp) {
		requestMember(guildXid, userXid, resp);
	}

	/**
	 * Asks for the member again; the reply updates the member cache.
	 */
	public default void fetchMember(long guildXid, long userXid) {
		requestMember(guildXid, userXid, null);
	}

	/**
	 * Repeated calls for one group id return the same holder while the cache keeps it, so bindings
	 * added to it persist.
	 */
	public GroupMemberListHolder getMemberData(long groupXid);

	public void kickMember(long gid, long memberUid, int forbid_time, ResponseCallback callback);

	public void modifyMemberRoler(long gid, UserInfo userInfo, GroupMemberRoler roler,
	        ResponseCallback callback);

	/** 获取群组成员数 */
	public void countMembers(long gid, ResponseCallback resp);

	/** 获取签到数 */
	public void countCheckins(long gid, ResponseCallback resp);

	/**
	 * The other search methods build their request and hand it here, so changes to timeout or
	 * routing belong in this one place.
	 */
	public void searchGroupMembers(GroupMemberSearchReq req,
	        NetRequests.ResponseCallback response);

	public void searchMembersByRoler(long gid, GroupMemberRoler roler,
	        NetRequests.ResponseCallback response);

	public void loadMoreMembersByRoler(long gid, GroupMemberRoler roler,
	        NetRequests.ResponseCallback response);

	public void searchMembersByKeyword(long gid, GroupMemberRoler roler,
	        GroupMemberSearchBy searchby, String keyword, NetRequests.ResponseCallback response);

	public void loadMoreMembersByKeyword(long gid, GroupMemberRoler roler,
	        GroupMemberSearchBy searchby, String keyword, NetRequests.ResponseCallback response);

	public void searchMembersBySort(long gid, GroupMemberSortBy sort,
	        NetRequests.ResponseCallback response);

	public void loadMoreMembersBySort(long gid, GroupMemberSortBy sort,
	        NetRequests.ResponseCallback response);

}
