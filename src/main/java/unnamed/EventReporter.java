package unnamed;

/**
 * Trace callback with the same parameters as StatisticsService.reportTrace.
 */
public interface EventReporter {
    void report(String traceInfo, ImageLoader2.TraceType eventType, boolean forceUpload);
}
