/*
 * Starts the stats flush timer on a pool thread, flushing immediately and then every 5000 ms.
 */
package unnamed;

class StatsFlushStarter implements Runnable {

  final RequestStats stats;

  StatsFlushStarter(RequestStats stats) {
    this.stats = stats;
}

  @Override
  public void run() {
	  this.stats.flushTimer.schedule(this.stats.flushTask, 0, 5000L);
  }
}
