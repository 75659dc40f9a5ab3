/*
 * Static helpers that register an object with EventBinder or unregister it.
 */
package unnamed;

public class LogHelper {
    public static final void logDebug(Object d) {
        EventBinder.register(d);
    }

    public static final void logError(Object d) {
        EventBinder.unregister(d);
    }
}
