package unnamed;

/**
 * Another name of the event classes.
 */
public class UiEvents extends EventBinder {
}
