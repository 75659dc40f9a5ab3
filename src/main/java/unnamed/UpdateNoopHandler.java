/*
 * Singleton update-state handler whose handle does nothing for any session or event.
 */
package unnamed;

public class UpdateNoopHandler implements UpdateStateHandler {

	public static UpdateNoopHandler getInstance() {
		return Holder.instance;
	}
	

	@Override
	public void handle(UpdateSession controller, EventHub.AppStartEvent event) {}

	UpdateNoopHandler(){}
	static final class Holder {
		private final static UpdateNoopHandler instance = new UpdateNoopHandler();
	}
}
