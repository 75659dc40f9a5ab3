package unnamed;

/**
 * Another name of the event classes.
 */
public class FwEvents extends EventBus {
    public static class AppStartEvent extends EventMessage {
    }
}
