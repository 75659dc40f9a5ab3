/*
 * Collects messages into a shared pending list and lets a keeper task save them in batches. The
 * lock guards pending: enqueue adds to it, and FlushTask takes the whole list and hands it to
 * saveBatch, which runs a SaveTask through the user database's callTransaction.
 */
package unnamed;

import com.duowan.xgame.module.DKeepMeRunnable;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存消息帮助类
 */
public class BatchSaver {

	private static BatchSaver INSTANCE = new BatchSaver();

	public static BatchSaver getInstance() {
		return INSTANCE;
	}

	private BatchSaver() {
	}

	final Object lock = new Object();
	/**
	 * Guarded by lock; it is null when nothing is queued, and FlushTask sets it back to null when
	 * it takes a batch.
	 */
	List<JMessage> pending;

	private DKeepMeRunnable.KeepTask flushKeeper = DKeepMeRunnable.getInstance().createTask(
			new FlushTask(this),
			1000L,
			5, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);

	public void enqueue(JMessage msg) {
		if (msg == null) {
			return;
		}
		synchronized (lock) {
			if (pending == null) {
				pending = new ArrayList<JMessage>();
			}
			pending.add(msg);
		}
		DKeepMeRunnable.getInstance().keepAlive(flushKeeper);
	}

	void saveBatch(List<JMessage> msgs) {
		DbUtils.getUserDb().callTransaction(new SaveTask(this, msgs));

	}

}
