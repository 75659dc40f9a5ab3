/*
 * Keeps the client's cached view of group members in step with the server. getMemberData lazily
 * creates one GroupMemberListHolder per group in a concurrent map shared with GroupMemberModel,
 * seeded with the stored member-list version. The member-list reply either saves a full list, when
 * the reply's request revision was 0, or applies numbered increments under a lock, resyncing from
 * the local version when it finds a gap. Search, count, kick, fetch and role-change requests go
 * out through NetRequests. The search reply handler routes each page into one of several paged
 * lists by its searchby, sortby and miniroler fields.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.JDb;
import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserData;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import protocol.GroupMember;
import protocol.GroupMemberCountReq;
import protocol.GroupMemberCountRes;
import protocol.GroupMemberCountType;
import protocol.GroupMemberIncrement;
import protocol.GroupMemberKickReq;
import protocol.GroupMemberList;
import protocol.GroupMemberListReq;
import protocol.GroupMemberListRes;
import protocol.GroupMemberModifyReq;
import protocol.GroupMemberReq;
import protocol.GroupMemberRes;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchBy;
import protocol.GroupMemberSearchReq;
import protocol.GroupMemberSearchRes;
import protocol.GroupMemberSortBy;
import protocol.PType;
import protocol.SPGroupMember;
import protocol.UserInfo;

import unnamed.FwEvents.AppStartEvent;
import unnamed.Kvo.BindingListener;
import unnamed.NetRequests.CallbackAdapter;
import unnamed.NetRequests.ResponseCallback;

public class GroupMemberManager extends BaseModule implements GroupMemberService {

	/**
	 * This is the same map object as memberStore.groupVmMap, assigned in the constructor, so
	 * clearing it also clears the model's map.
	 */
	private ConcurrentHashMap<Long, GroupMemberListHolder> memberCache; // 群成员管理的缓存
	/**
	 * A zero-length array used only as the monitor in applyMemberIncrements, so increment batches
	 * for any group are applied one at a time.
	 */
	private byte[] lock = new byte[0];

	private GroupMemberModel memberStore;

	/**
	 * Created lazily on the first new holder and then attached to every holder that getMemberData
	 * adds to the cache.
	 */
	private BindingListener sourceListener;

	public GroupMemberManager() {
		memberStore = new GroupMemberModel();
		ModuleKeys.groupMemberService.bind(this, memberStore);
		memberCache = memberStore.groupVmMap;
		AppHub.registerHandlers(this);
		LogHelper.logDebug(this);
	}

	/**
	 * With a stored version of 0 this asks for revision 0, and a reply that echoes reqrevision 0
	 * is saved as a full list rather than applied as increments.
	 */
	public void syncGroupMembers(long groupXid) {
		long localVersion = getMemberVersion(groupXid);
		requestMemberList(groupXid, localVersion);
	}

	@Override
	public void kickMember(long gid, long memberUid, int forbid_time, ResponseCallback callback) {
		GroupMemberKickReq.Builder builder = GroupMemberKickReq.newBuilder().gid(gid)
		        .uid(memberUid);
		// A forbid time of 0 or less leaves the seconds field unset, so the kick request carries
		// no ban duration.
		if (forbid_time > 0) {
			builder.seconds(forbid_time);
		}

		NetRequests.createWithResponse(PType.PGroupMember, SPGroupMember.PGroupMemberKickReq,
		        SPGroupMember.PGroupMemberKickRes,
		        AppHub.protoBuilder().groupMemberKickReq(builder.build()).build())
		        .setCallback(new GroupMemberKickCallback(this, callback, gid, memberUid))
		        .setTimeout(15000).send();
	}


	@Override
	public void modifyMemberRoler(long gid, UserInfo userInfo, GroupMemberRoler roler,
	        ResponseCallback callback) {
		GroupMember.Builder builder = GroupMember.newBuilder().roler(roler);
		// With a null userInfo the member carries only the role, and GroupMemberModifyCallback
		// then writes the role to the current session user's record.
		if (userInfo != null) {
			builder.user(userInfo);
		}
		GroupMember member = builder.build();
		GroupMemberModifyReq req = GroupMemberModifyReq.newBuilder().gid(gid).member(member)
		        .build();
		NetRequests request = NetRequests
		        .create(PType.PGroupMember,
		                SPGroupMember.PGroupMemberModifyReq,
		                AppHub.protoBuilder().groupMemberModifyReq(req).build());
		request.setResponseUri(SPGroupMember.PGroupMemberModifyRes);
		request.setCallback(new GroupMemberModifyCallback(this, userInfo, gid, roler, callback));
		request.send();
	}

	@Override
	public void countMembers(long gid, ResponseCallback callback) {
		requestMemberCount(gid, GroupMemberCountType.GroupMemberCountAll, callback);
	}

	@Override
	public void countCheckins(long gid, ResponseCallback callback) {
		requestMemberCount(gid, GroupMemberCountType.GroupMemberCountCheckin, callback);
	}

	private void requestMemberCount(long gid, GroupMemberCountType type, ResponseCallback callback) {
		GroupMemberCountReq req = GroupMemberCountReq.newBuilder().gid(gid).countType(type)
		        .build();
		// Only the wrapped caller callback is attached; onGetGroupMemberCount is what writes the
		// count into the tables.
		NetRequests.newRequest().setType(PType.PGroupMember).setRequestUri(SPGroupMember.PGroupMemberCountReq)
		        .setResponseUri(SPGroupMember.PGroupMemberCountRes)
		        .setProto(AppHub.protoBuilder().groupMemberCountReq(req).build())
		        .setTimeout(15000).setCallback(new CallbackAdapter(callback)).send();
	}

	@ProtoHandler(ptype = 9, sptype = 41, mode = 4)
	public void onGetGroupMemberCount(Response r) {
		if (r.getProto().result.success) {
			GroupMemberCountRes res = r.getProto().groupMemberCountRes;
			// Replies that lack a gid or a count are dropped silently, even when the result
			// succeeded.
			if ((res == null) || (res.gid == null) || (res.members == null)) {
				return;
			}

			// Only GroupMemberCountAll writes the group's members field; any other count type, a
			// null one included, is stored as checkInCount on JGroupData.
			if (res.countType == GroupMemberCountType.GroupMemberCountAll) {
				JGroupInfo.info(res.gid).setValue("members", res.members);
			} else {
				JGroupData.info(res.gid).setValue("checkInCount", res.members);
			}
		}
	}

	@Override
	public GroupMemberListHolder getMemberData(long groupXid) {
		// The check and insert are not atomic, so putIfAbsent settles races: if two threads build
		// holders for the same group, the loser returns the winner's holder and its own is thrown
		// away.
		GroupMemberListHolder holder = memberCache.get(groupXid);
		if (holder == null) {
			JUserData userData = new JUserData();
			userData.clazz = 10006;
			userData.xid = groupXid;

			JUserData cacheuserData = JUserData.queryVersionGroupMember(groupXid);
			// A group with no stored version row starts at version 0, which makes the next sync
			// request the full list.
			userData.version = (cacheuserData != null) ? cacheuserData.version : 0;

			holder = new GroupMemberListHolder(userData, null);

			GroupMemberListHolder earlier = memberCache.putIfAbsent(groupXid, holder);
			if (earlier != null) {
				return earlier;
			}

			if (sourceListener == null) {
				sourceListener = new MemberListBindingListener(this);
			}

			// The flag and listener are set only on the holder that won the insert, so each cached
			// holder gets them exactly once.
			holder.setFlag(1L);
			holder.addSourceChange(sourceListener);
		}

		return holder;
	}

	public void refreshMemberData(Long groupXid) {
		// Push updates to GroupListModel are paused before the member load is queued on the JDb
		// task queue.
		AppServiceNames.push.get(GroupListModel.class).pause();
		// 加载数据
		JDb.post(new GroupMembersLoadTask(this, groupXid));
	}

	@Override
	public void searchMembersByRoler(long gid, GroupMemberRoler roler,
	        ResponseCallback response) {
		// Every first-page search starts at index 0 and asks for 15 members.
		GroupMemberSearchReq req = GroupMemberSearchReq.newBuilder().gid(gid).index(0)
		        .fetchs(15).miniroler(roler).build();
		searchGroupMembers(req, response);
	}

	@Override
	public void loadMoreMembersByRoler(long gid, GroupMemberRoler roler,
	        ResponseCallback response) {
		GroupMemberSearchReq req = null;
		// Manager paging takes its next index from groupManagerList, other roler paging from
		// SearchGroupMemberList.
		GroupMemberListHolder firstMemberHolder = getMemberData(gid);
		req = GroupMemberSearchReq.newBuilder().gid(gid)
		        .index((roler == GroupMemberRoler.GroupMemberRoler_Manager)
		                ? memberStore.groupManagerList.nextIndex()
		                : firstMemberHolder.SearchGroupMemberList.nextIndex())
		        .fetchs(15).miniroler(roler).build();


		searchGroupMembers(req, response);
	}

	@Override
	public void searchGroupMembers(GroupMemberSearchReq req, ResponseCallback response) {
		NetRequests.newRequest().setType(PType.PGroupMember).setResponseUri(SPGroupMember.PGroupMemberSearchRes)
		        .setRequestUri(SPGroupMember.PGroupMemberSearchReq)
		        .setProto(AppHub.protoBuilder().groupMemberSearchReq(req).build())
		        .setTimeout(15000).setCallback(new CallbackAdapter(response)).send();
	}

	@Override
	public void searchMembersByKeyword(long gid, GroupMemberRoler roler,
	        GroupMemberSearchBy searchby, String keyword, ResponseCallback response) {
		GroupMemberSearchReq req = GroupMemberSearchReq.newBuilder().gid(gid).index(0)
		        .fetchs(15).miniroler(roler).searchby(searchby)
		        .keyword(keyword).build();
		searchGroupMembers(req, response);
	}

	@Override
	public void loadMoreMembersByKeyword(long gid, GroupMemberRoler roler,
	        GroupMemberSearchBy searchby, String keyword, ResponseCallback response) {
		GroupMemberListHolder firstMemberHolder = getMemberData(gid);
		// Keyword paging reads its next index from the model's single
		// searchByResultGroupMemberList, not from the per-group holder.
		GroupMemberSearchReq req = GroupMemberSearchReq.newBuilder().gid(gid)
		        .index(memberStore.searchByResultGroupMemberList.nextIndex())
		        .fetchs(15).miniroler(roler).searchby(searchby)
		        .keyword(keyword).build();
		searchGroupMembers(req, response);
	}

	@Override
	public void searchMembersBySort(long gid, GroupMemberSortBy sort, ResponseCallback response) {
		// Sort searches always send miniroler Member and searchby Checkin; see the reply handler
		// for how the sortby then picks the target list.
		GroupMemberSearchReq req = GroupMemberSearchReq.newBuilder().gid(gid).index(0)
		        .fetchs(15).sortby(sort)
		        .miniroler(GroupMemberRoler.GroupMemberRoler_Member)
		        .searchby(GroupMemberSearchBy.GroupMemberSearchByCheckin).build();
		searchGroupMembers(req, response);
	}

	@Override
	public void loadMoreMembersBySort(long gid, GroupMemberSortBy sort, ResponseCallback response) {
		GroupMemberListHolder firstMemberHolder = getMemberData(gid);
		GroupMemberSearchReq req = GroupMemberSearchReq.newBuilder()
		        .gid(gid)
		        .index(firstMemberHolder.searchCheckInList.nextIndex()).fetchs(15)
		        .sortby(sort).miniroler(GroupMemberRoler.GroupMemberRoler_Member)
		        .searchby(GroupMemberSearchBy.GroupMemberSearchByCheckin).build();
		searchGroupMembers(req, response);
	}

	@Override
	public JGroupMember getMember(long gid, long uid) {
		JGroupMember member = JGroupMember.info(gid, uid);
		// A role of 0 is treated as not yet known. A fetch is started at most once per 10 seconds
		// per member: with synTick set at time t, a call at t+4000 ms sends nothing, and one at
		// t+12000 ms sends again. onGroupMember resets synTick to 0.
		if (member.roler == 0) {
			if (member.synTick == 0 || (System.currentTimeMillis() - member.synTick > 10 * 1000)) {
				member.synTick = System.currentTimeMillis();
				requestMember(gid, uid, null);
			}
		}
		return member;
	}

	@Override
	public void requestMember(long gid, long uid, ResponseCallback callback) {
		GroupMemberReq req = GroupMemberReq.newBuilder().gid(gid).uid(uid).build();
		NetRequests request = NetRequests
		        .newRequest()
		        .setType(PType.PGroupMember)
		        .setRequestUri(SPGroupMember.PGroupMemberReq)
		        .setResponseUri(SPGroupMember.PGroupMemberRes)
		        .setProto(AppHub.protoBuilder().groupMemberReq(req).build());
		// Only a request with a caller callback gets the 15-second timeout and callback; getMember
		// and fetchMember pass null and send a bare request.
		if (callback != null)
			request.setTimeout(15000).setCallback(callback);
		request.send();
	}

	@FwEventAnnotation(event = "E_DataCenter_UserDBChanged")
	public void onUserDBChange(AppStartEvent eBinder) {
		// Clearing the shared map drops every holder. Each stored version row then rebuilds a
		// holder and replaces its userData with that row, while GroupListModel push updates are
		// paused.
		memberCache.clear();

		AppServiceNames.push.get(GroupListModel.class).pause();

		List<JUserData> userDataList = JUserData.queryAllVersionGroupMember();
		for (JUserData userData : userDataList) {
			GroupMemberListHolder holder = getMemberData(userData.xid);
			holder.userData = userData;
		}

		AppServiceNames.push.get(GroupListModel.class).resume();
	}

	@ProtoHandler(ptype = 9, sptype = 35, mode = 0)
	public void onGroupMember(Response r) {
		GroupMemberRes res = r.getProto().groupMemberRes;
		// A successful reply stores the returned member. A failed one resets the role to 0 and
		// saves it, so a later getMember call will request the member again once the 10-second
		// window has passed.
		if ((res != null) && (res.member != null)) {
			JGroupMember member = JGroupMember.info(res.gid, res.member.user.uid);
			member.synTick = 0;
			if (r.getProto().result.success) {
				JGroupMember.info(res.gid, res.member);
			} else {
				member.setValue("roler", 0);
				JGroupMember.save(member);
			}
		}
	}

	@ProtoHandler(ptype = 9, sptype = 33, mode = 0)
	public void onMemberListUpdate(Response r) {
		GroupMemberListRes res = r.getProto().groupMemberListRes;
		// A reply without a gid or revision cannot be compared with the local version, so it is
		// ignored.
		if ((res == null) || (res.gid == null) || (res.revision == null)) {
			return;
		}
		long gid = res.gid;

		long localVersion = getMemberVersion(gid);
		// Stale or repeated replies are skipped: with a local version of 5, a reply at revision 5
		// or lower changes nothing.
		if (localVersion >= res.revision) {
			Logger.info(this, "local version is equal or bigger than server version");
			return;
		}

		// A reply with no member list falls back to the protocol's default empty list.
		List<GroupMember> members = GroupMemberList.DEFAULT_MEMBERS;
		if (res.memberlist != null) {
			members = Wire.get(res.memberlist.members, GroupMemberList.DEFAULT_MEMBERS);
		}

		// Only an explicit reqrevision of 0 means a full list. A null reqrevision or any other
		// value is treated as a batch of increments.
		if ((res.reqrevision != null) && (res.reqrevision == 0)) {
			saveMemberList(gid, res.revision, members);
		} else {
			List<GroupMemberIncrement> ops = Wire.get(res.increment,
			        GroupMemberListRes.DEFAULT_INCREMENT);
			applyMemberIncrements(gid, res.revision, ops);
		}
	}

	private long getMemberVersion(long groupXid) {
		GroupMemberListHolder holder = getMemberData(groupXid);
		return holder.userData.version;
	}

	public void requestMemberList(long gid, long revision) {
		// A negative revision is clamped to 0, which asks for the full list.
		if (revision < 0)
			revision = 0;

		GroupMemberListReq req = GroupMemberListReq.newBuilder().gid(gid).revision(revision)
		        .build();

		// Sent without a callback or timeout; the reply is only seen by onMemberListUpdate.
		new NetRequests(PType.PGroupMember, SPGroupMember.PGroupMemberListReq,
		        AppHub.protoBuilder().groupMemberListReq(req).build()).send();
	}

	@ProtoHandler(ptype = 9, sptype = 39, mode = 4)
	public void onSearchGroupMemberListResult(Response r) {
		GroupMemberSearchRes res = r.getProto().groupMemberSearchRes;
		long gid = res.gid;

		// 解析服务器结果
		int searchIndex = (res.index != null) ? res.index : 0;
		int searchCount = (res.fetchs != null) ? res.fetchs : 0;

		// Any reply with searchby set goes to the keyword result list unless it is sorted by
		// check-in progress. Sort searches always set searchby, so for example a
		// GroupMemberSortByRoler reply lands here, while a GroupMemberSortByCheckinProgress reply
		// falls through to the per-group branch below.
		if ((res.searchby != null)
		        && (res.sortby != GroupMemberSortBy.GroupMemberSortByCheckinProgress)) {
			List<GroupMember> memberDscList = Wire.get(res.members,
			        GroupMemberSearchRes.DEFAULT_MEMBERS);
			int searchLen = memberDscList.size();
			if (searchLen >= 0) {
				// 取得成员列表
				ArrayList<JGroupMember> members = new ArrayList<JGroupMember>(searchLen);
				for (GroupMember member : memberDscList) {
					JGroupMember groupMember = JGroupMember.info(gid, member);
					members.add(groupMember);

				}
				memberStore.searchByResultGroupMemberList.setPage(searchIndex, members);
				// A short page ends paging: with fetchs 15 and 9 members returned, the list is
				// marked as having no more pages. A missing fetchs also ends paging.
				if ((res.fetchs == null) || (members.size() < res.fetchs)) {
					memberStore.searchByResultGroupMemberList.setNoMore();
				}

				memberStore.notifyKvoEvent("searchByResultGroupMemberList");
			}
		} else if (res.miniroler == GroupMemberRoler.GroupMemberRoler_Manager) {
			List<GroupMember> memberDscList = Wire.get(res.members,
			        GroupMemberSearchRes.DEFAULT_MEMBERS);
			int searchLen = memberDscList.size();
			if (searchLen >= 0) {
				// 取得成员列表
				ArrayList<JGroupMember> members = new ArrayList<JGroupMember>(searchLen);
				for (GroupMember member : memberDscList) {
					JGroupMember groupMember = JGroupMember.info(gid, member);
					members.add(groupMember);

				}
				memberStore.groupManagerList.setPage(searchIndex, members);
				if ((res.fetchs == null) || (members.size() < res.fetchs)) {
					memberStore.groupManagerList.setNoMore();
				}

				memberStore.notifyKvoEvent("groupManagerList");
			}
		} else {
			// Read before the scheduler tasks are posted so that MemberCountCheckTask receives it.
			JGroupInfo groupInfo = JGroupInfo.info(gid);
			List<GroupMember> memberDscList = Wire.get(res.members,
			        GroupMemberSearchRes.DEFAULT_MEMBERS);
			int searchLen = memberDscList.size();
			if (searchLen >= 0) {
				// 取得成员列表
				ArrayList<JGroupMember> members = new ArrayList<JGroupMember>(searchLen);
				for (GroupMember member : memberDscList) {
					JGroupMember groupMember = JGroupMember.info(gid, member);
					members.add(groupMember);

				}
				GroupMemberListHolder holder = getMemberData(res.gid);
				// An unsorted reply posts three tasks to scheduler 1 in this order: set the page
				// on SearchGroupMemberList, check the member count, then clear search members.
				if (res.sortby == null) {
					// The screens read this list on the main thread, so the page is set there too.
					TaskScheduler.getInstance().post(1, new Runnable() {
						@Override
						public void run() {
							holder.SearchGroupMemberList.setPage(searchIndex, members);
						}
					});
					TaskScheduler.getInstance().post(1, new MemberCountCheckTask(this, members,
					        searchCount, holder, groupInfo));
					TaskScheduler.getInstance().post(1, new ClearSearchMembersTask(this, holder));
				} else {
					// Roler and GuildRoler sorts insert into the member list, and check-in
					// progress into the check-in list. A reply with any other sortby is dropped.
					switch (res.sortby) {
						case GroupMemberSortByRoler:
						case GroupMemberSortByGuildRoler:
							TaskScheduler.getInstance().post(1, new InsertMembersTask(this, holder, searchIndex, members, searchCount));
							break;
						case GroupMemberSortByCheckinProgress:
							TaskScheduler.getInstance().post(1, new InsertCheckInTask(this, holder, searchIndex, members, searchCount));
							break;
						default:
							break;
					}
				}
			}
		}
	}

	private void saveMemberList(long gid, long revision, List<GroupMember> members) {
		// The full list is written by SaveMembersTask on the JDb task queue, not on the reply
		// thread.
		JDb.post(new SaveMembersTask(this, members, gid, revision));
	}

	private void applyMemberIncrements(Long gid, long revision,
	        List<GroupMemberIncrement> increments) {
		synchronized (lock) {
			// 取得群组信息
			GroupMemberListHolder holder = getMemberData(gid);

			// 检查乱序包
			for (GroupMemberIncrement increment : increments) {
				// Increments at or below the local version are skipped, so resent ones are
				// harmless. For example, at version 7 an increment at revision 7 is skipped and 8
				// is applied. If the next one is 10, the gap triggers a resync and returns at
				// once, so no later increment is applied and the count is not updated.
				if (increment.revision <= holder.userData.version)
					continue;

				if (increment.revision != (holder.userData.version + 1)) {
					Logger.error(this, "there is a hole in member list op");
					syncGroupMembers(gid);
					return;
				} else {
					applyIncrement(holder, increment);
				}
			}
			// Observers of mMemberList are notified only when the holder's listState is 1; holders
			// in other states got no list changes from applyIncrement.
			if (holder.listState == 1) {
				holder.notifyKvoEvent("mMemberList");
			}
			// If the reply's revision is ahead of the last increment applied, some changes were
			// not included: after applying up to 9, a reply at revision 11 triggers a resync.
			if (revision > holder.userData.version) {
				syncGroupMembers(gid);
			}
			updateMemberCount(gid);
		} // end sync
	}

	/**
	 * Starts from the larger of the stored count and the search list size, but a non-empty
	 * mMemberList overrides both. For example, with a stored 50, search 15 and mMemberList empty
	 * the result is 50; with mMemberList at 48 it is 48 even though 50 was stored.
	 */
	final void updateMemberCount(long gid) {
		JGroupInfo groupInfo = JGroupInfo.info(gid);
		GroupMemberListHolder holder = getMemberData(gid);
		long initialCount = groupInfo.members;
		initialCount = Math.max(initialCount, holder.SearchGroupMemberList.size());
		initialCount = Math.max(initialCount, holder.mMemberList.size());
		initialCount = (holder.mMemberList.size() != 0) ? holder.mMemberList.size()
		        : initialCount;
		groupInfo.setValue("members", (int) initialCount);
	}

	@FwEventAnnotation(event = "E_GroupList_Op")
	public void onGroupListOp(AppStartEvent eBinder) {
	}

	private void applyIncrement(GroupMemberListHolder holder, GroupMemberIncrement increment) {
		// 处理工会列表操作
		Long revision = increment.revision;
		Long groupXid = holder.userData.xid;
		// The version is saved before the type is checked, so an increment of unknown or null type
		// still advances the version and is never applied again.
		holder.saveVersion(revision);

		JGroupMember groupMember = JGroupMember.info(groupXid, increment.member);
		if (increment.type != null) {
			switch (increment.type) {
				case GroupMemberAdd:
					// An added member is inserted only into a list in state 1; other holders just
					// record the new version.
					if (holder.listState == 1) {
						holder.addMember(groupMember);
					}
					break;
				case GroupMemberKick:
				case GroupMemberQuit:
					// The role is reset to 0 before the row is deleted. SearchGroupMemberList
					// observers are notified whatever listState is.
					groupMember.setValue("roler", 0);
					JGroupMember.delete(groupMember);
					if (holder.listState == 1) {
						holder.removeMember(groupMember);
					}
					holder.notifyKvoEvent("SearchGroupMemberList");
					break;
				case GroupMemberUpdate:
					// 操作作用于工会成员
					if (holder.listState == 1) {
						holder.updateMember(groupMember);
					}
					holder.notifyKvoEvent("SearchGroupMemberList");
					break;
				default:
					Logger.error(this, "error not known guild member op type " + increment.type);
					break;
			}
			// Sent for every non-null type, the unknown ones that only log an error included.
			sendEvent("E_GroupMemberList_Op", increment.type, groupMember);
		} else {
			Logger.error(this, "error not known group member op type " + increment.type);
		}
	}
}
