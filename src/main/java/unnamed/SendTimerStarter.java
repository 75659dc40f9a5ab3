/*
 * Starts the send timer on a pool thread, running the send task immediately and then every 1000
 * ms.
 */
package unnamed;

class SendTimerStarter implements Runnable {

  final RequestScheduler scheduler;

  SendTimerStarter(RequestScheduler scheduler) {
    this.scheduler = scheduler;
}

  @Override
  public void run() {
	  this.scheduler.sendTimer.schedule(
			  this.scheduler.sendTask, 0L, 1000L);
  }
}
