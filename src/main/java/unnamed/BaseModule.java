package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Base of the app's modules. The application and the contexts the modules and views read are
 * set once at start, before any module is built.
 */
public class BaseModule {
    public static Application application;
    public static Context context;
    public static Context appContext;
    public static Context applicationContext;
    public static Context SCREEN;

    /**
     * Sends a named event to its handlers through the event center.
     */
    public void sendEvent(String event, Object... args) {
        EventCenter.sendEvent(event, args);
    }

    public void notifyEvent(String event, Object... args) {
        sendEvent(event, args);
    }

    public void postEvent(String event, Object... args) {
        EventCenter.post(event, args);
    }
}
