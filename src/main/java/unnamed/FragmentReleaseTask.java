/*
 * Deferred cleanup: logs the fragment, unbinds everything from its store and sets the field to
 * null, and does nothing when the store is already null.
 */
package unnamed;

class FragmentReleaseTask implements Runnable {
    final MainMessageCenterFragment fragment;
    FragmentReleaseTask(MainMessageCenterFragment f) {
        fragment = f;
    }

    @Override
    public void run() {
        LogHelper.logError(fragment);

        if(fragment.dataStore != null) {
            fragment.dataStore.unbindAll();
            fragment.dataStore = null;
        }
    }
}
