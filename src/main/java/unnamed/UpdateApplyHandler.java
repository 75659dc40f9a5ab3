/*
 * Singleton update-state handler that acts only on the apply event. It passes the event's
 * DownloadInfo argument to the session's apply and ignores every other event. The one instance is
 * built when Holder is first used.
 */
package unnamed;

import com.duowan.xgame.module.update.UpdateEvent;

public class UpdateApplyHandler implements UpdateStateHandler {

	public static UpdateApplyHandler getInstance() {
		return Holder.instance;
	}
	

	@Override
	public void handle(UpdateSession controller, EventHub.AppStartEvent event) {
		// The cast throws ClassCastException when the key is not an UpdateEvent.Event.
		UpdateEvent.Event e = UpdateEvent.Event.class.cast(event.key);
		switch (e) {
		case apply:
			UpdateData.DownloadInfo info = event.arg(UpdateData.DownloadInfo.class);
			controller.apply(info);
			break;
		default:
			break;
		}
	}

	UpdateApplyHandler(){}
	static final class Holder {
		private final static UpdateApplyHandler instance = new UpdateApplyHandler();
	}
}
