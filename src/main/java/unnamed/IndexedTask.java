/*
 * Runnable that, when run, calls dispatch on its DispatchManager with the index fixed at
 * construction.
 */
package unnamed;

class IndexedTask implements Runnable {
    final DispatchManager owner;
    final int index;
    IndexedTask(DispatchManager dispatchManager, int index) {
        this.owner = dispatchManager;
        this.index = index;
    }

    @Override
    public void run() {
        owner.dispatch(index);
    }
}
