/*
 * Uncaught-exception handler that writes the stack trace to uncaught_exception.txt in the log
 * directory when ScreenUtils.canWriteLogs() allows it. It then runs CrashReportTask, which reports
 * the error and passes it on to the wrapped handler.
 */
package unnamed;

import android.os.Looper;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        super();
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // A null throwable returns at once, so nothing is written, reported or passed on.
        if (throwable == null) {
            return;
        }
        {
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            String log = stringWriter.toString();
            if (ScreenUtils.canWriteLogs()) {
                try {
                    LogFileWriter.write(LogFileWriter.logDirectory, "uncaught_exception.txt", log);
                } catch (IOException e) {
                    Logger.error(this, e);
                }
            }
        }
        // reporting must not run on the main thread
        Runnable reportTask = new CrashReportTask(this, throwable, thread);
        boolean isOnMainThread = Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
        // On the main thread this method returns once the new thread starts, so the wrapped
        // handler runs on that thread.
        if (isOnMainThread) {
            new Thread(reportTask).start();
        } else {
            reportTask.run();
        }

    }

}
