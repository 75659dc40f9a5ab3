/*
 * Timer task that calls onSendTimer, which starts pending tasks whose delay has passed.
 */
package unnamed;

import java.util.TimerTask;

class SendTimerTask extends TimerTask {

  final RequestScheduler scheduler;

  SendTimerTask(RequestScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void run() {
    scheduler.onSendTimer();
  }
}
