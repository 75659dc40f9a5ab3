package unnamed;

import android.content.Context;

/**
 * Sends named events to the handlers registered through EventBinder, each on the thread its
 * FwEventAnnotation asks for. Also holds the application context, set when the application
 * starts.
 */
public class EventCenter extends EventBinder {
    public static Context context;
    public static Context appContext;

    public static final EventCenter instance = new EventCenter();
    public static final EventCenter INSTANCE = instance;
    public static final EventCenter events = instance;
    public static final EventCenter bus = instance;
    public static final EventBinder appBinder = instance;

    public static void send(String event, Object... args) {
        center.notifyEvent(EventMessage.create(null, event, args));
    }

    public static void post(String event, Object... args) {
        send(event, args);
    }

    public static void dispatch(String event, Object... args) {
        send(event, args);
    }

    public static void dispatchEvent(String event, Object... args) {
        send(event, args);
    }

    public static void dispatchNow(String event, Object... args) {
        send(event, args);
    }

    public static void notifyEvent(String event, Object... args) {
        send(event, args);
    }

    public static void sendEvent(String event, Object... args) {
        send(event, args);
    }
}
