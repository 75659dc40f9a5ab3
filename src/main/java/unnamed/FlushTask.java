/*
 * Swaps out the pending list under the owner's lock, leaving null, then saves it outside the lock
 * so enqueue never waits on the database.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.List;

class FlushTask implements Runnable {

	final BatchSaver owner;

	FlushTask(BatchSaver owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		List<JMessage> ms = null;
		synchronized (owner.lock) {
			ms = owner.pending;
			owner.pending = null;
		}
		if (ms != null) {
			owner.saveBatch(ms);
		}
	}
}
