/*
 * Fans each statistics call out to every listener in a copy-on-write list, logging the event
 * first, and turns traces, errors and session starts into log flushes or uploads. The constructor
 * registers the module under the analysis key, binds its event methods, and puts a CrashHandler in
 * front of the default uncaught-exception handler that was in place. A flush runs as a
 * FlushLogTask, posted to scheduler thread 2 except in reportError, where it runs at once.
 * report() picks the log backups of the last three days and hands them to a LogUploadTask; the
 * package-level zip, upload and report-URL steps below are there for that task and its callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.duowan.fw.FwEventAnnotation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import protocol.PType;
import protocol.ReportLogReq;
import protocol.SPReport;

/**
 * Statistics and logs: events go to every registered StatisticsListener, crashes are caught by
 * CrashHandler, and report() zips the recent log files, uploads them and tells the server where
 * they are.
 */
public class AppAnalysisModule extends BaseModule implements StatisticsService, ReportService {
    /**
     * Log files older than this many seconds are left out of a report.
     */
    private static final long REPORT_PERIOD = 3 * 24 * 3600;

    /**
     * Each loop below walks a snapshot of this list, so a listener added or removed while an event
     * is being dispatched does not disturb the loop.
     */
    final List<StatisticsListener> listeners = new CopyOnWriteArrayList<StatisticsListener>();

    public AppAnalysisModule() {
        ModuleKeys.analysisService.register(this);
        EventBinder.bind(this);
        // The handler that was default until now is read first and passed to CrashHandler;
        // building a second module would wrap the first CrashHandler inside another.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(Thread.getDefaultUncaughtExceptionHandler()));
        CrashReportInitializer.getInstance().init();
    }

    @FwEventAnnotation(event = "E_App_EnterBackground")
    public void onEnterBackground(EventHub.AppStartEvent event) {
        // Posted to thread 2, so going to the background never waits for the flush.
        TaskScheduler.getInstance().post(2, new FlushLogTask(this));
    }

    @Override
    public void setUid(long uid) {
        for (StatisticsListener listener : listeners) {
            listener.setUid(uid);
        }
    }

    @Override
    public void reportEvent(Context context, long uid, String eventName) {
        Logger.debug(this, "event %s uid %d", eventName, uid);
        for (StatisticsListener listener : listeners) {
            listener.reportEvent(context, uid, eventName);
        }
    }

    @Override
    public void reportEventWithLabel(Context context, long uid, String eventName, String tag) {
        Logger.debug(this, "event %s(%s) uid %d", eventName, tag, uid);
        for (StatisticsListener listener : listeners) {
            listener.reportEventWithLabel(context, uid, eventName, tag);
        }
    }

    @Override
    public void reportEventWithParams(Context context, long uid, String eventName, String tag, Map<String, String> map) {
        Logger.debug(this, "event %s(%s) uid %d %s", eventName, tag, uid, map);
        for (StatisticsListener listener : listeners) {
            listener.reportEventWithParams(context, uid, eventName, tag, map);
        }
    }

    @Override
    public void reportTrace(String traceInfo, FeedbackSender.TraceType eventType, boolean forceUpload) {
        Logger.warn(this, "trace %s : %s", eventType, traceInfo);
        // Without forceUpload the trace is only written to the log.
        if (forceUpload) {
            report();
        }
    }

    @Override
    public void reportError(Throwable error) {
        Logger.error(this, error);
        // Runs on the caller's thread, so the flush has finished before reportError returns.
        new FlushLogTask(this).run();
    }

    @Override
    public void startSession() {
        TaskScheduler.getInstance().post(2, new FlushLogTask(this));
    }

    @Override
    public void onPause(Activity act) {
        for (StatisticsListener listener : listeners) {
            listener.onPause(act);
        }
    }

    @Override
    public void onResume(Activity act) {
        for (StatisticsListener listener : listeners) {
            listener.onResume(act);
        }
    }

    @Override
    public void report() {
        File logDir = new File(LogFileWriter.logDirectory);
        // Times are in seconds: with endTime 1,000,000 the window starts at 1,000,000 − 259,200 =
        // 740,800.
        long endTime = System.currentTimeMillis() / 1000;
        long startTime = endTime - REPORT_PERIOD;
        File[] logFiles = logDir.listFiles(new LogBackupFilter(this, startTime));
        // listFiles gives null when the directory is missing or cannot be read, and that counts
        // the same as no matching files.
        if (logFiles == null || logFiles.length == 0) {
            Logger.info(this, "no logs to report");
            return;
        }
        // The task gets the window and the files already chosen, so logs written after this point
        // are not included.
        TaskScheduler.getInstance().post(2, new LogUploadTask(this, startTime, endTime, logDir, logFiles));
    }

    void zipLogFiles(File[] logFiles, String zipFilePath) throws IOException {
        // Creates or overwrites the zip at zipFilePath, with one entry for each log named only by
        // its file name.
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFilePath));
        try {
            byte[] buffer = new byte[8192];
            for (File logFile : logFiles) {
                out.putNextEntry(new ZipEntry(logFile.getName()));
                FileInputStream in = new FileInputStream(logFile);
                try {
                    int count;
                    // read returns -1 at the end of the file, which ends the copy.
                    while ((count = in.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                } finally {
                    // Each input file is closed even when the copy fails; the IOException still
                    // reaches the caller.
                    in.close();
                }
                out.closeEntry();
            }
        } finally {
            // The zip is closed on every path, so an error can leave a partial archive at
            // zipFilePath.
            out.close();
        }
    }

    void uploadLogFile(File[] logFiles, String zipFilePath) {
        // The FileUploader is looked up under the http service name; the callback receives the log
        // files and the zip path.
        AppServiceNames.http.get(FileUploader.class).uploadFile(zipFilePath,
                new LogUploadCallback(this, logFiles, zipFilePath), 1, "zip");
    }

    void reportUploadedLogUrl(String url) {
        Logger.info(this, "logs uploaded to %s", url);
        ReportLogReq req = ReportLogReq.newBuilder().report(url).build();
        // The URL goes to the server as a PReportLogReq packet of type PReport.
        NetRequests.create(PType.PReport, SPReport.PReportLogReq, AppHub.newBodyBuilder().reportLogReq(req).build()).send();
    }
}
