package unnamed;

/**
 * Another name of the event classes.
 */
public class AppEvents extends EventBinder {
}
