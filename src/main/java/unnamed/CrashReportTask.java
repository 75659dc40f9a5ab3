/*
 * Runnable built by CrashHandler that reports the throwable to StatisticsReporter and then hands
 * it to the owner's wrapped handler.
 */
package unnamed;

class CrashReportTask implements Runnable {
    final CrashHandler owner;
    final Throwable throwable;
    final Thread thread;

            CrashReportTask(CrashHandler owner, Throwable throwable, Thread thread) {
                this.owner = owner;
                this.throwable = throwable;
                this.thread = thread;
            }

            @Override
            public void run() {
                StatisticsReporter.reportError(throwable);
                // With no wrapped handler, reporting is the only action.
                if (owner.defaultHandler != null) {
                    owner.defaultHandler.uncaughtException(thread, throwable);
                }
            }
}
