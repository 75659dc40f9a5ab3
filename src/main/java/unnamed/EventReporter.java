/*
 * One-method contract taking trace text, a TraceType and a forceUpload flag.
 */
package unnamed;

public interface EventReporter {
    void report(String traceInfo, FeedbackSender.TraceType eventType, boolean forceUpload);
}
