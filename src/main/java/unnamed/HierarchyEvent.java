package unnamed;

/**
 * Another name of the event classes.
 */
public class HierarchyEvent extends EventBinder {
}
