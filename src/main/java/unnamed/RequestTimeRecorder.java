/*
 * Records per-command wall-clock times for sent and received messages, with each map guarded by
 * its own lock object. hasElapsed answers whether enough time has passed since a send.
 */
package unnamed;

import android.util.SparseArray;

public class RequestTimeRecorder {
	static RequestTimeRecorder instance = null;
	
	SparseArray<Long> sendTimes = new SparseArray<Long>();
	byte[] sendLock = new byte[0];
	
	SparseArray<Long> receiveTimes = new SparseArray<Long>();
	byte[] receiveLock = new byte[0];
	
	public void recordSend(Response response) {
		int key = response.getHeader().getCommand();
		synchronized (sendLock) {
			sendTimes.put(key, System.currentTimeMillis());
		}
	}
	
	public void recordReceive(Response response) {
		int key = response.getHeader().getCommand();
		synchronized (receiveLock) {
			receiveTimes.put(key, System.currentTimeMillis());
		}
	}
	
	public boolean hasElapsed(int module, int command, long interval) {
		long at = System.currentTimeMillis();
		int key = AppHub.key(module, command);
		synchronized (sendLock) {
			// A key that was never recorded defaults to 0, so the method returns true for any
			// interval up to the current epoch time.
			long time = sendTimes.get(key, 0L);
			return (at - time) >= interval;
		}
	}
	
	/**
	 * Created lazily on the first call.
	 */
	public static RequestTimeRecorder getInstance() {
		if (instance == null) {
			instance = new RequestTimeRecorder();
		}
		return instance;
	}

}
