/*
 * Singleton update-state handler that, on the install event, passes the event's String argument to
 * the session's install as the APK file. Other events are ignored, and Holder keeps the one
 * instance.
 */
package unnamed;

import com.duowan.xgame.module.update.UpdateEvent;

public class UpdateInstallHandler implements UpdateStateHandler {

	public static UpdateInstallHandler getInstance() {
		return Holder.instance;
	}

	@Override
	public void handle(UpdateSession controller, EventHub.AppStartEvent event) {
		UpdateEvent.Event e = UpdateEvent.Event.class.cast(event.key);
		switch (e) {
		case install:
			String apkFile = event.arg(String.class);
			controller.install(apkFile);
			break;
		default:
			break;
		}
	}

	UpdateInstallHandler(){}
	static final class Holder {
		private final static UpdateInstallHandler instance = new UpdateInstallHandler();
	}
}
