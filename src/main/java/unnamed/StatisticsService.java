/*
 * Declares the calls StatReporter forwards, namely uid, plain, labelled and parameterised events,
 * and Activity pause/resume. It also declares trace, error and session-start calls that
 * StatReporter does not make.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Analytics service looked up through AppContext.appAnalysis by StatReporter and StatisticsReporter.
 */
public interface StatisticsService {

    void setUid(long uid);

    void reportEvent(Context context, long uid, String eventName);

    void reportEventWithLabel(Context context, long uid, String eventName, String tag);

    void reportEventWithParams(Context context, long uid, String eventName, String tag, Map<String, String> map);

    /**
     * Takes the same parameters as EventReporter.report.
     */
    void reportTrace(String traceInfo, FeedbackSender.TraceType eventType, boolean forceUpload);

    void reportError(Throwable error);

    void startSession();

    void onPause(Activity act);

    void onResume(Activity act);
}
