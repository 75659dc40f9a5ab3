/*
 * Singleton update-state handler that starts the session's download on the download event and
 * ignores all others. Holder builds the one instance the first time getInstance runs.
 */
package unnamed;

import com.duowan.xgame.module.update.UpdateEvent;

public class UpdateDownloadHandler implements UpdateStateHandler {

	public static UpdateDownloadHandler getInstance() {
		return Holder.instance;
	}
	

	@Override
	public void handle(UpdateSession controller, EventHub.AppStartEvent event) {
		UpdateEvent.Event e = UpdateEvent.Event.class.cast(event.key);
		
		switch (e) {
		case download:
			controller.download();
			break;
		default:
			break;
		}
	}

	UpdateDownloadHandler(){}
	static final class Holder {
		private final static UpdateDownloadHandler instance = new UpdateDownloadHandler();
	}
}
