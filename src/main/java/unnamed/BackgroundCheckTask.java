/*
 * Repeating timer body for BackgroundMonitor. Unless the monitor is stopped, it sends one
 * keep-alive and schedules itself again.
 */
package unnamed;

class BackgroundCheckTask implements Runnable {
        final BackgroundMonitor monitor;

        BackgroundCheckTask(BackgroundMonitor monitor) {
            this.monitor = monitor;
        }

        @Override
        public void run() {
            if (!monitor.stopped) {
                monitor.sendKeepAlive();
                monitor.scheduleCheck();
            }
        }
    }
