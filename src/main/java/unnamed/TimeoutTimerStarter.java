/*
 * Starts the timeout timer on a pool thread, purging rid states immediately and then every 300
 * seconds.
 */
package unnamed;

class TimeoutTimerStarter implements Runnable {

  final RequestScheduler scheduler;

  TimeoutTimerStarter(RequestScheduler scheduler) {
    this.scheduler = scheduler;
}

  @Override
  public void run() {
	  this.scheduler.timeoutTimer.schedule(
			  this.scheduler.timeoutTask, 0, 300 * 1000);
  }
}
