/*
 * Static shortcuts that look up the StatisticsService in AppContext.appAnalysis on every call and
 * forward errors and traces to it.
 */
package unnamed;

/**
 * Static forwarders to the StatisticsService registered in AppContext.appAnalysis.
 */
public class StatisticsReporter {

    public static void reportError(Throwable throwable) {
        AppContext.appAnalysis.get(StatisticsService.class).reportError(throwable);
    }

    public static void reportTrace(String traceInfo, FeedbackSender.TraceType eventType, boolean forceUpload) {
        AppContext.appAnalysis.get(StatisticsService.class).reportTrace(traceInfo, eventType, forceUpload);
    }
}
