/*
 * Cancels both scheduler timers on a pool thread; a cancelled Timer cannot be scheduled again.
 */
package unnamed;

class SchedulerStopper implements Runnable {

  final RequestScheduler scheduler;

  SchedulerStopper(RequestScheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public void run() {
	  this.scheduler.sendTimer.cancel();
	  this.scheduler.timeoutTimer.cancel();
  }
}
