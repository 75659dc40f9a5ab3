/*
 * Cancels the stats flush timer on a pool thread, ending periodic uploads.
 */
package unnamed;

class StatsFlushStopper implements Runnable {

  final RequestStats stats;

  StatsFlushStopper(RequestStats stats) {
    this.stats = stats;
  }

  @Override
  public void run() {
	  this.stats.flushTimer.cancel();
  }
}
