package unnamed;

/**
 * Joins a view to the hierarchy events: the dispatcher learns the view's annotated handlers and
 * binds them.
 */
public class HierarchyUtil {
	public static void bindingEvents(Object target, HierarchyEventDispatcher dispatcher) {
		dispatcher.registerAnnotations(target);
		dispatcher.bind(target);
	}
}
