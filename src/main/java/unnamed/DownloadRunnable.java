/*
 * Runnable that dispatches a download event, built by the session, through the session's own
 * dispatcher when run.
 */
package unnamed;

import com.duowan.xgame.module.update.UpdateEvent;

class DownloadRunnable implements Runnable{
	final UpdateSession updater;

	DownloadRunnable(UpdateSession updater){
		this.updater = updater;
	}
	
	@Override
	public void run() {
		updater.dispatcher.dispatch(updater, updater.createEvent(UpdateEvent.Event.download));
	}
	
}
