/*
 * Runnable that dispatches a full_download event through the session's dispatcher, reading
 * fullDownloadData when run rather than when constructed.
 */
package unnamed;

import com.duowan.xgame.module.update.UpdateEvent;

class FullDownloadRunnable implements Runnable{
	final UpdateSession updater;

	FullDownloadRunnable(UpdateSession updater){
		this.updater = updater;
	}
	
	@Override
	public void run() {
		updater.dispatcher.dispatch(updater, updater.createEvent(UpdateEvent.Event.full_download, updater.fullDownloadData));
	}
}
