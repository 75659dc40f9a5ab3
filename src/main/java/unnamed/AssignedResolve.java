/*
 * Runs on the thread pool to do a system lookup for a request without consulting the rid claim,
 * and wakes waiters on the lock if addresses were found.
 */
package unnamed;

class AssignedResolve implements Runnable {

  final DnsRequest request;

  final Integer lock;

  final RequestScheduler scheduler;

  AssignedResolve(RequestScheduler scheduler,
		  DnsRequest request,
      Integer lock) {
    this.scheduler = scheduler;

    this.request = request;
    this.lock = lock;
  }

  @Override
  public void run() {
    this.request.resolveAssigned(this.lock, this.request.getRid());
  }
}
