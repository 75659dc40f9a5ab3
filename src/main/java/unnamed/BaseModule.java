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
}
