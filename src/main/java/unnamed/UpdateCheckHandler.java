/*
 * Singleton update-state handler for two events. check_update passes its Boolean argument to
 * checkUpdate, full_download passes its String package name to fullDownload, and other events are
 * ignored.
 */
package unnamed;

import com.duowan.xgame.module.update.UpdateEvent;

public class UpdateCheckHandler implements UpdateStateHandler {

	public static UpdateCheckHandler getInstance() {
		return Holder.instance;
	}
	

	@Override
	public void handle(UpdateSession controller, EventHub.AppStartEvent event) {
		// The cast throws ClassCastException when the key is not an UpdateEvent.Event.
		UpdateEvent.Event e = UpdateEvent.Event.class.cast(event.key);
		
		switch (e) {
		case check_update:
			boolean b = event.arg(Boolean.class);
			controller.checkUpdate(b);
			break;
		case full_download:
			String packageName = event.arg(String.class);
            controller.fullDownload(packageName);
			break;
		default:
			break;
		}
	}

	UpdateCheckHandler(){}
	static final class Holder {
		private final static UpdateCheckHandler instance = new UpdateCheckHandler();
	}
}
