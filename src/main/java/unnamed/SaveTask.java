/*
 * Callable passed to the user database's callTransaction: it saves each message in the list in
 * order and returns null, and any exception from save() propagates out of call().
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("rawtypes")
class SaveTask implements Callable {

	final BatchSaver owner;
	final List messages;

	SaveTask(BatchSaver owner, List list) {
		this.owner = owner;
		this.messages = list;
	}

	@Override
	public Object call() throws Exception {
		return saveAll();
	}

	public Void saveAll() throws Exception {
		for (JMessage msg : (List<JMessage>) messages) {
			msg.save();
		}
		return null;
	}
}
