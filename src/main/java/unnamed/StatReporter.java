/*
 * Static facade over the StatisticsService held by AppContext.appAnalysis. Each method looks the
 * service up on every call instead of keeping a reference, then forwards its arguments unchanged.
 * The remaining overloads are aliases that funnel into reportSimpleEvent, reportEvent or
 * reportEventWithParams.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class StatReporter {

    /**
     * Pause and resume only forward the Activity, and what they record is up to the service.
     */
    public static void onPause(Activity act) {
        AppContext.appAnalysis.get(StatisticsService.class).onPause(act);
    }

    public static void onResume(Activity act) {
        AppContext.appAnalysis.get(StatisticsService.class).onResume(act);
    }

    public static void setUid(long uid) {
        AppContext.appAnalysis.get(StatisticsService.class).setUid(uid);
    }

    public static void reportEvent(Context context, long uid, String eventName) {
        AppContext.appAnalysis.get(StatisticsService.class).reportEvent(context, uid, eventName);
    }

    /**
     * Fills in BaseModule.appContext and the current UserInfo2.getUid(), so callers give only the
     * event name. report(String) and reportEvent(String) both end here.
     */
    public static void reportSimpleEvent(String eventName) {
        AppContext.appAnalysis.get(StatisticsService.class).reportEvent(BaseModule.appContext, UserInfo2.getUid(), eventName);
    }

    public static void reportEventWithLabel(Context context, long uid, String eventName, String label) {
        AppContext.appAnalysis.get(StatisticsService.class).reportEventWithLabel(context, uid, eventName, label);
    }

    public static void reportEventWithParams(Context context, long uid, String eventName, String label, Map<String, String> paramsMap) {
        AppContext.appAnalysis.get(StatisticsService.class).reportEventWithParams(context, uid, eventName, label, paramsMap);
    }

    public static void report(String eventName) {
        reportSimpleEvent(eventName);
    }

    public static void reportEvent(String eventName) {
        reportSimpleEvent(eventName);
    }

    /**
     * Alias of reportEvent(Context, long, String). The five-argument report and reportEvent below
     * both go to reportEventWithParams.
     */
    public static void report(Context context, long uid, String eventName) {
        reportEvent(context, uid, eventName);
    }

    public static void report(Context context, long uid, String eventName, String label, Map<String, String> paramsMap) {
        reportEventWithParams(context, uid, eventName, label, paramsMap);
    }

    public static void reportEvent(Context context, long uid, String eventName, String label, Map<String, String> paramsMap) {
        reportEventWithParams(context, uid, eventName, label, paramsMap);
    }
}
