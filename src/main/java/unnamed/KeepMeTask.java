/*
 * Decides on each scheduled run whether a DKeepMeRunnable task goes on.
 */
package unnamed;

import com.duowan.xgame.module.DKeepMeRunnable;

public class KeepMeTask implements Runnable{
	final DKeepMeRunnable owner;
	final DKeepMeRunnable.KeepTask task;
	public KeepMeTask(DKeepMeRunnable owner, DKeepMeRunnable.KeepTask task) {
		super();
		this.owner = owner;
		this.task = task;
	}
	@Override
	public void run() {
		// The task stops only if no keep came after the last run and elapsed is used up; otherwise
		// each run counts a positive elapsed down, e.g. from 2 to 1.
		if (task.lastKeepTime < task.lastRunTime && task.elapsed <= 0) {
			task.scheduled = false;
		} else {
			owner.runAndReschedule(task);
			if (task.elapsed > 0) {
				task.elapsed--;
			}
		}
	}
}
