/*
 * Contract for per-user chat messages: sending, in-memory message lists and send caches keyed by
 * peer uid, local loading of the latest and older messages, deletion, and server sync by revision.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

public interface UserMessageApi
{
	void sendMessage(JMessage message);
	ChatMessageList getContainer(long uid);
	UserSendCache getSendCache(long uid);
	void insertMessage(JMessage message);
	void reloadLatest(long uid);
	boolean loadHistory(long uid);
	void deleteUser(long uid);
	void fetchRevision(long uid, long revision);
	void fetchNewer(long uid);
	void syncTopN(long uid, int n, NetRequests.ResponseCallback callback);
	void loadOlder(long uid, NetRequests.ResponseCallback callback);
	void syncFromRevision(long uid, long revision);
}
