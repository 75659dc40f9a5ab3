/*
 * Builds group message sync requests and sends them as one list request over the network, keeping
 * a target revision per group id. A group's local revision comes from its loaded message
 * container, falls back to its stored notice version, and is Long.MAX_VALUE for unfollowed groups.
 * update() sends a catch-up request for a group not yet recorded and then stores the revision, but
 * stores nothing when no catch-up is needed. After a successful login every stored pair is drained
 * and replayed through update().
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMessageNotice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.GroupMsgListReq;
import protocol.GroupMsgReq;
import protocol.PType;
import protocol.SPGroupMsg;

public class GroupSyncManager {

	/**
	 * Group id to the last revision stored by update(); a present key stops update() from sending
	 * another catch-up request for that group.
	 */
	private ConcurrentHashMap<Long, Long> revisions = new ConcurrentHashMap<Long, Long>();

	private GroupMsgCenter source;

	public GroupSyncManager(GroupMsgCenter source) {
		this.source = source;
	}

	public void register() {
		AppHub.register(this);
		LogHelper.logDebug(this);
	}

	public void clear() {
		revisions.clear();
	}

	public void remove(Long gid) {
		revisions.remove(gid);
	}

	@FwEventAnnotation(event = "E_LoginSuccessful")
	public void onLoginSuccessful(AppEvents.AppStartEvent e) {
		if (revisions.size() > 0) {
			ArrayList<Map.Entry<Long, Long>> es = new ArrayList<Map.Entry<Long, Long>>();
			es.addAll(revisions.entrySet());
			// Cleared before the replay so that contains() is false and update() builds a fresh
			// catch-up request for each drained entry.
			revisions.clear();
			for (Map.Entry<Long, Long> etr : es) {
				update(etr.getKey(), etr.getValue());
			}
		}
	}

	public void syncGroup(long g) {
		send(buildSyncRequest(g), null);
	}

	public void syncGroups(Iterator<JGroupInfo> itr) {
		List<GroupMsgReq> groups = new ArrayList<GroupMsgReq>();
		JGroupInfo group;
		GroupMsgReq tmp;
		while (itr.hasNext()) {
			group = itr.next();
			if (group.gtype == 0x03) {
				continue;
			}

			tmp = buildSyncRequest(group.gid);
			if (tmp != null) {
				groups.add(tmp);
			}
		}

		sendRequests(groups, null);
	}

	private GroupMsgReq buildSyncRequest(long g) {
		long revision = getRevision(g);

		return newRequest(g, revision, 0, null);
	}

	public void fetchTopN(long g, int topn, NetRequests.ResponseCallback cb) {
		send(newRequest(g, 0L, 0, topn), cb);
	}

	public void fetchMore(long g, int num, NetRequests.ResponseCallback cb) {
		GroupMsgReq msg = buildBackfillRequest(g, num);

		if (msg != null) {
			sendRequests(StringUtils2.asList(msg), cb);
		} else {
			// With nothing to fetch, the callback's onTimeOut(null) is the only signal the caller
			// gets, as in sendRequests.
			if (cb != null) {
				cb.onTimeOut(null);
			}
		}
	}

	private GroupMsgReq buildBackfillRequest(Long g, long num) {
		long total = getTotal(g);

		// One less than the first revision caps the count, so the request never starts below
		// revision 1: first revision 50 and num 100 give n 49, starting at 1; a first revision of
		// 1 gives n 0 and null.
		long n = Math.min(total - 1, num);

		if (n > 0) {
			return newRequest(g, total - n, (int) n, null);
		} else {
			return null;
		}
	}

	private long getRevision(long g) {
		long revision;

		GroupState s = GroupState.getByGid(g);
		if (!s.followed) {
			revision = Long.MAX_VALUE;
		} else {
			ChatMessageList lm = source.getMsgContainer(g);

			if (lm.isLoaded()) {
				revision = lm.getLastReversion();
			}

			else {
				revision = 0;
			}

			// A zero, from an unloaded container or one reporting no revision, falls back to the
			// group notice's stored version.
			if (revision == 0) {
				revision = JGroupMessageNotice.info(g).version;
			}
		}

		return revision;
	}

	private long getTotal(long g) {
		ChatMessageList lm = source.getMsgContainer(g);
		return lm.getFirstReversion();
	}

	public void send(GroupMsgReq req, NetRequests.ResponseCallback cb) {
		sendRequests(StringUtils2.asList(req), cb);
	}

	public void sendRequests(List<GroupMsgReq> msgs, NetRequests.ResponseCallback cb) {
		// An empty list sends nothing, and any waiting callback gets onTimeOut(null) instead.
		if (StringUtils2.isEmpty(msgs)) {
			if (cb != null) {
				cb.onTimeOut(null);
			}
			return;
		}

		GroupMsgListReq msg = GroupMsgListReq.newBuilder().groups(msgs).build();
		NetRequests.create(PType.PGroupMsg, SPGroupMsg.PGroupMsgListReq,
				AppHub.newProtoBuilder().groupMsgListReq(msg).build())
				.responseType(SPGroupMsg.PGroupMsgListRes).timeout(15000L)
				.callback(new NetRequests.CallbackAdapter(cb)).send();

		Logger.debug(this, "[MSGSYNC] GROUP " + msg.toString());
	}

	private GroupMsgReq newRequest(Long g, Long revision, int fetchs,
			Integer topn) {
		GroupMsgReq.Builder builder = GroupMsgReq.newBuilder().gid(g).revision(revision)
				.fetchs(fetchs);
		if (topn != null) {
			builder.topn(topn);
		}
		return builder.build();
	}

	public boolean contains(long g) {
		return revisions.containsKey(g);
	}

	public void putRevision(long g, long revision) {
		revisions.put(g, revision);
	}

	public Long takeRevision(long g) {
		return revisions.remove(g);
	}

	public void update(Long g, Long revision) {
		if (!contains(g)) {
			GroupMsgReq req = buildCatchUpRequest(g, revision);
			if (req == null) {
				return;
			}
			send(req, null);
		}
		putRevision(g, revision);
	}

	public GroupMsgReq buildCatchUpRequest(Long g, Long revision) {
		long current = getRevision(g);
		if (current >= revision) {
			return null;
		}

		// Example: current 95 and revision 100 give num 5, start 96, and num grows to 15. Current
		// 0 and revision 100 cap num at 10 and move the start to 91, so only the newest ten are
		// fetched.
		int num = (int) (revision - current);
		current++;
		if (num >= 10) {
			num = 10;
			current = revision - 10 + 1;
		} else {
			num += 10;
		}

		return newRequest(g, current, num, null);
	}
}
