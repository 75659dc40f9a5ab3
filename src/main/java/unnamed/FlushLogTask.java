package unnamed;

/**
 * Flushes every listener registered on the owning LogManager.
 */
class FlushLogTask implements Runnable {
    final LogManager owner;

            FlushLogTask(LogManager owner) {
                this.owner = owner;
            }

            @Override
            public void run() {
                for (StatisticsListener report : owner.listeners) {
                    report.flush();
                }
            }
}
