/*
 * Contract with init and onCrash hooks, implemented by CrashReportInitializer.
 */
package unnamed;

import android.content.Context;

public interface CrashReporterInitializer {
    void init();
    
    void onCrash(Context context, Throwable throwable);
}
