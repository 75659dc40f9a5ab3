package unnamed;

/**
 * The event object every event factory makes; see EventBus.EventMessage.
 */
public class AppStartEvent extends EventBinder.EventArgs {
}
