/*
 * Thread-pool job for a request sent right away by dispatchToHosts: runs performRequest with the
 * lock and the notify flag chosen there.
 */
package unnamed;

class ScheduledResolve implements Runnable {

  final DnsRequest request;

  final Integer lock;

  final boolean notify;

  final RequestScheduler scheduler;

  ScheduledResolve(RequestScheduler scheduler,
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
