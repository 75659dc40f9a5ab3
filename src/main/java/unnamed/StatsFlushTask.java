/*
 * Timer task that calls onSendTimer to upload and drop stats records older than 30 seconds.
 */
package unnamed;

import java.util.TimerTask;

class StatsFlushTask extends TimerTask {

  final RequestStats stats;

  StatsFlushTask(RequestStats stats) {
    this.stats = stats;
  }

  @Override
  public void run() {
    this.stats.onSendTimer();
  }
}
