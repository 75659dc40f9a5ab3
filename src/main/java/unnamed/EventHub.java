package unnamed;

/**
 * Another name of the event classes.
 */
public class EventHub extends EventBinder {
}
