/*
 * Runnable that dispatches the session's check_update event through its dispatcher, carrying the
 * manual flag given at construction.
 */
package unnamed;

import com.duowan.xgame.module.update.UpdateEvent;

class CheckUpdateRunnable implements Runnable {
	final UpdateSession updater;
	final boolean manual;

	CheckUpdateRunnable(UpdateSession updater, boolean manual) {
		this.updater = updater;
		this.manual = manual;
	}
	
	@Override
	public void run() {
		updater.dispatcher.dispatch(updater, updater.createEvent(UpdateEvent.Event.check_update, manual));
	}
}
