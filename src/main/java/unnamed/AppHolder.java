package unnamed;

import android.app.Application;

/**
 * The application the toasts are made with; set at start with the other contexts.
 */
public class AppHolder {
    public static Application app;
}
