package unnamed;

import com.yy.sdk.crashreport.feedback.FeedbackReport;

import java.io.File;

/**
 * Sends a feedback text through the crash-report feedback off the main thread, with the files of
 * the log directory attached when asked. The SendListener hears how many log files went with it,
 * or -1 when the feedback could not be handed over.
 */
public class FeedbackSender {

    /**
     * The kinds of trace StatisticsService.reportTrace takes.
     */
    public enum TraceType {
    }

    public interface SendListener {
        void onSendFinished(int index);
    }

    private final SendListener listener;

    FeedbackSender(SendListener listener) {
        this.listener = listener;
    }

    public static void send(String content, SendListener listener, boolean withLogs) {
        new FeedbackSendTask(new FeedbackSender(listener)).execute(content, withLogs ? LogFileWriter.logDirectory : null);
    }

    int sendInBackground(String content, String logDir) {
        try {
            File[] files = logDir == null ? null : new File(logDir).listFiles();
            String[] logs = new String[files == null ? 0 : files.length];
            for (int i = 0; i < logs.length; i++) {
                logs[i] = files[i].getAbsolutePath();
            }
            FeedbackReport.submitFeedbackWithImages(content, logs);
            return logs.length;
        } catch (Exception e) {
            Logger.error(this, "feedback not sent : " + e);
            return -1;
        }
    }

    void onSendFinished(int result) {
        if (listener != null) {
            listener.onSendFinished(result);
        }
    }
}
