/*
 * Timer task that calls purgeExpiredRids, dropping rid states created more than 300000 ms ago.
 */
package unnamed;

import java.util.TimerTask;

class TimeoutTimerTask extends TimerTask {

  final RequestScheduler scheduler;

  TimeoutTimerTask(RequestScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void run() {
    this.scheduler.purgeExpiredRids();
  }
}
