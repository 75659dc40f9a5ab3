/*
 * Runnable scheduled by AdListManager's constructor that restores saved ads by calling
 * loadAdFromLocal.
 */
package unnamed;

class LoadAdTask implements Runnable {
    final AdListManager manager;

            LoadAdTask(AdListManager adModule) {
                this.manager = adModule;
            }

            @Override
            public void run() {
                manager.loadAdFromLocal();
            }
}
