/*
 * Builds and sends user-message list requests and remembers, per uid, a target revision awaiting
 * sync. A request names a uid, a starting revision, a fetch count and an optional top-N. Local
 * progress comes from the manager's loaded list for that uid, or else from the stored notice
 * version. Pending targets are requested again after login, and a session change asks for new
 * messages. Each send wraps its requests in one list request with a 15-second timeout.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JUserMessageNotice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import protocol.PType;
import protocol.SPUserMsg;
import protocol.UserMsgListReq;
import protocol.UserMsgReq;

public class UserMessageSyncer
{
	/**
	 * Maps a uid to the revision last asked for; an entry that is present stops syncFrom from
	 * sending another request.
	 */
	private ConcurrentHashMap<Long, Long> revisionMap;
	private UserMessageManager manager;
	
	public UserMessageSyncer(UserMessageManager manager)
	{
		revisionMap = new ConcurrentHashMap<Long, Long>();
		this.manager = manager;
	}
	
	public void register()
	{
		AppHub.register(this);
		LogHelper.logDebug(this);
	}

	@FwEventAnnotation(event = "E_LoginSuccessful")
	public void onLoginSuccessful(AppStartEvent event)
	{
		// Entries are copied and the map cleared first, because syncFrom skips any uid that still
		// has an entry. Each one is re-added by syncFrom unless local data already reaches it.
		if(revisionMap.size() > 0)
		{
			ArrayList<Map.Entry<Long, Long>> list = new ArrayList<Map.Entry<Long, Long>>();
			list.addAll(revisionMap.entrySet());
			revisionMap.clear();
			for(Map.Entry<Long, Long> entry : list)
			{
				syncFrom(entry.getKey(), entry.getValue());
			}
		}
	}
	
	@FwEventAnnotation(event = "E_SessionChange")
	public void onSessionChange(AppStartEvent event)
	{
		UserMsgListReq req = UserMsgListReq.newBuilder().newmsg(true).build();
		NetRequests.create(PType.PUserMsg, SPUserMsg.PUserMsgListReq, AppHub.newProtoBuilder().userMsgListReq(req).build()).send();
	}
	
	public void clearRevisions()
	{
		revisionMap.clear();
	}

	public void removeRevision(Long uid)
	{
		revisionMap.remove(uid);
	}

	public void requestRevision(long uid, long revision)
	{
		UserMsgReq req = buildReq(uid, revision, 1, null);
		sendReq(req, null);
	}
	
	public void requestNewer(long uid)
	{
		sendReq(buildNewerReq(uid), null);
	}
	
	private UserMsgReq buildNewerReq(long uid)
	{
		return buildReq(uid, getLocalRevision(uid), 0, null);
	}
	
	public void requestTopN(long uid, int topn, NetRequests.ResponseCallback callback)
	{
		UserMsgReq req = buildReq(uid, 0L, 0, topn);
		sendReq(req, callback);
	}
	
	public void requestHistory(long uid, NetRequests.ResponseCallback callback)
	{
		requestBackfill(uid, 10, callback);
	}
	
	/**
	 * When there is nothing to request, the callback's onTimeOut is called with null, so callers
	 * still get an answer.
	 */
	public void requestBackfill(long uid, int n, NetRequests.ResponseCallback callback)
	{
		UserMsgReq req = buildBackfillReq(uid, n);
		if(req != null)
		{
			sendReqList(StringUtils2.toList(new UserMsgReq[]{req}), callback);
		}
		else if(callback != null)
		{
			callback.onTimeOut(null);
		}
	}

	private UserMsgReq buildBackfillReq(Long uid, int size)
	{
		UserMsgReq req = null;
		long earliestRvs = getLatestRevision(uid);
		// Example: a first revision of 25 and size 10 give actual 10, requested from revision 15.
		// A first revision of 4 gives actual 3 from revision 1. A first revision of 1 or 0 gives
		// no request.
		long actual = Math.min(earliestRvs - 1, size);
		if(actual > 0)
			req = buildReq(uid, earliestRvs - actual, (int)actual, null);
		return req;
	}

	private long getLocalRevision(long uid)
	{
		long revision = 0;
		ChatMessageList container = manager.getContainer(uid);
		// An unloaded list is ignored, and a loaded list at revision 0 also falls back to the
		// stored notice version.
		if(container.isLoaded())
			revision = container.getLastReversion();
		if(revision == 0)
			revision = JUserMessageNotice.info(uid).version;
		return revision;
	}

	private long getLatestRevision(long uid)
	{
		return manager.getContainer(uid).getFirstReversion();
	}
	
	public void sendReq(UserMsgReq req, NetRequests.ResponseCallback callback)
	{
		sendReqList(StringUtils2.toList(new UserMsgReq[]{req}), callback);
	}
	
	public void sendReqList(List<UserMsgReq> reqList, NetRequests.ResponseCallback callback)
	{
		// An empty list sends nothing, but the callback is still completed through
		// onTimeOut(null).
		if(StringUtils2.isEmpty(reqList))
		{
			if(callback != null)
			{
				callback.onTimeOut(null);
			}
		}
		else
		{
			UserMsgListReq listReq = UserMsgListReq.newBuilder().users(reqList).build();
			NetRequests.create(PType.PUserMsg, SPUserMsg.PUserMsgListReq, AppHub.newProtoBuilder().userMsgListReq(listReq).build())
					.responseSubType(SPUserMsg.PUserMsgListRes)
					.timeout(15 * 1000)
					.callback(new NetRequests.CallbackAdapter(callback))
					.send();
			
			Logger.debug(this, "[MSGSYNC] USER " + listReq.toString());
		}
	}
	
	private UserMsgReq buildReq(Long uid, Long revision, int fetchs, Integer topn)
	{
		UserMsgReq.Builder builder = UserMsgReq.newBuilder().uid(uid).revision(revision).fetchs(fetchs);
		if(topn != null)
			builder.topn(topn);
		return builder.build();
	}

	public boolean hasRevision(long uid)
	{
		return revisionMap.containsKey(uid);
	}

	public void putRevision(long uid, long revision)
	{
		revisionMap.put(uid, revision);
	}

	public Long takeRevision(long uid)
	{
		// Removes and returns the entry, or null when the uid has none.
		return revisionMap.remove(uid);
	}

	/**
	 * The target is recorded, even when an earlier pending entry suppressed the request; a uid
	 * whose local data is already up to date sends and records nothing.
	 */
	public void syncFrom(Long uid, Long rvs)
	{
		if(!hasRevision(uid))
		{
			UserMsgReq syncReq = buildSyncReq(uid, rvs);
			if(syncReq == null)
				return;
			sendReq(syncReq, null);
		}
		putRevision(uid, rvs);
	}

	public UserMsgReq buildSyncReq(Long uid, Long revision)
	{
		UserMsgReq req = null;
		long localRvs = getLocalRevision(uid);
		// Example: local 30 and target 35 give fetchs 5 + 10 = 15, starting from 31. Target 50
		// gives fetchs 20, capped to 10 and starting from 41, so 31 to 40 are skipped.
		if(localRvs >= revision)
		{
			// local revision is already up to date
		}
		else
		{
			long from = localRvs + 1;
			int fetchs = (int)(revision - localRvs);
			if(fetchs >= 10)
			{
				fetchs = 10;
				from = revision - 10 + 1;
			}
			else
			{
				fetchs += 10;
			}
			req = buildReq(uid, from, fetchs, null);
		}
		return req;
	}
}
