/*
 * Reads the installed packages from the PackageManager and hands the list to a PackageReportTask
 * through TaskScheduler, passing itself so the report reaches the owning GameManager and callback.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.List;

class InstalledPackagesTask implements Runnable {

    final GameManager owner;
    final NetRequests.ResponseCallback callback;

    InstalledPackagesTask(GameManager owner, NetRequests.ResponseCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<PackageInfo> packages = BaseModule.appContext.getPackageManager().getInstalledPackages(0);
        TaskScheduler.getInstance().schedule(2, new PackageReportTask(this, packages));
    }
}
