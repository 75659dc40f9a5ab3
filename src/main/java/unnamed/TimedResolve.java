/*
 * Thread-pool job for a queued HTTP task that came due: runs performRequest, with notify true only
 * when the task's flags include bit 2.
 */
package unnamed;

class TimedResolve implements Runnable {

  final DnsRequest request;

  final Integer lock;

  final boolean notify;

  final RequestScheduler scheduler;

  TimedResolve(RequestScheduler scheduler,
		  DnsRequest request,
      Integer lock,
      boolean notify) {

    this.scheduler = scheduler;

    this.request = request;
    this.lock = lock;
    this.notify = notify;
  }

  @Override
  public void run() {
    this.request.performRequest(this.lock, this.notify);
  }
}
