/*
 * Lazily created singleton that starts CrashReport with the app context and channel and points it
 * at a user log file.
 */
package unnamed;

import android.content.Context;

import com.yy.sdk.crashreport.CrashReport;

public class CrashReportInitializer implements CrashReporterInitializer {

    /**
     * The JVM initialises Holder only on the first getInstance call, and class initialisation is
     * thread-safe.
     */
    static final class Holder {
        private static final CrashReportInitializer INSTANCE = new CrashReportInitializer();
    }

    public static CrashReportInitializer getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void init() {
        CrashReport.init(BaseModule.appContext, "CRASHREPORT_APP_ID", ChannelConfig.CHANNEL);
        CrashReport.setUserLogFile("/sdcard/vendor/xgame/log/logs.txt");
    }

    @Override
    public void onCrash(Context context, Throwable throwable) {
    }
}
