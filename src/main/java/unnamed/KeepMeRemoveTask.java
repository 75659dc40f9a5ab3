/*
 * Runnable that passes its KeepTask back to the owning DKeepMeRunnable through runTask once,
 * without the checks KeepMeTask applies.
 */
package unnamed;

import com.duowan.xgame.module.DKeepMeRunnable;

public class KeepMeRemoveTask implements Runnable{
	final DKeepMeRunnable owner;
	final DKeepMeRunnable.KeepTask task;
	
	public KeepMeRemoveTask(DKeepMeRunnable owner,
			DKeepMeRunnable.KeepTask task) {
		super();
		this.owner = owner;
		this.task = task;
	}

	@Override
	public void run() {
		owner.runTask(task);
	}
}
