/*
 * Task posted when the game fragment is destroyed: it releases the KVO binder and clears the
 * field, so a repeated run does nothing.
 */
package unnamed;

class SearchGameCancelTask implements Runnable {
    final SearchGameFragment fragment;

    SearchGameCancelTask(SearchGameFragment searchGameFragment) {
        this.fragment = searchGameFragment;
    }

    @Override
    public void run() {
        if (this.fragment.searchHelper != null) {
            this.fragment.searchHelper.release();
            this.fragment.searchHelper = null;
        }
    }
}
