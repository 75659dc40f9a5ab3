package unnamed;

/**
 * Another name of the event classes.
 */
public class Events extends EventBinder {
}
