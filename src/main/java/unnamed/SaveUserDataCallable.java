/*
 * Writes the manager's userData, including the contact version, to the user database; null is
 * returned because the transaction needs no result.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserData;

import java.util.concurrent.Callable;

class SaveUserDataCallable implements Callable<Void> {
	final SaveUserDataTask task;
	
	SaveUserDataCallable(SaveUserDataTask task) {
		this.task = task;
	}

	@Override
	public Void call() throws Exception {
		JUserData.save(DbUtils.getUserDb(), this.task.manager.userData);
		return null;
	}
}
