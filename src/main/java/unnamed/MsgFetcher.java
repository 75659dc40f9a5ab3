/*
 * Contract for fetching num messages for a peer through a response callback.
 */
package unnamed;

public interface MsgFetcher {

	public void fetch(long peer, long num, NetRequests.ResponseCallback cb);

}
