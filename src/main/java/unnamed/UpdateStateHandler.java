/*
 * Contract for objects that react to an update event on an update session.
 */
package unnamed;

public interface UpdateStateHandler {
	public void handle(UpdateSession controller, EventHub.AppStartEvent event);
}
