/*
 * owner.listeners is read when run executes, so listeners added after this task was built are
 * flushed too, in the list's iteration order.
 */
package unnamed;

/**
 * Flushes every listener registered on the owning AppAnalysisModule.
 */
class FlushLogTask implements Runnable {
    final AppAnalysisModule owner;

            FlushLogTask(AppAnalysisModule owner) {
                this.owner = owner;
            }

            @Override
            public void run() {
                for (StatisticsListener report : owner.listeners) {
                    report.flush();
                }
            }
}
