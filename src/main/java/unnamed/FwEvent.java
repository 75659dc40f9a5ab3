package unnamed;

/**
 * Another name of the event classes.
 */
public class FwEvent extends EventBinder {
}
