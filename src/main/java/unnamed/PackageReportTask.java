/*
 * Turns the installed-package list into a UserGameListReportReq. The InstalledPackageDiff held by
 * GameManager decides what changed; with no change the callback gets null and syncCounter
 * advances, otherwise added and removed packages passing PackageFilter.isNotWhitelisted are sent
 * through sendUserGameListReport.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;

import protocol.GameReport;
import protocol.UserGameListReportReq;

class PackageReportTask implements Runnable {

    final InstalledPackagesTask owner;
    final List packages;

    PackageReportTask(InstalledPackagesTask owner, List packages) {
        this.owner = owner;
        this.packages = packages;
    }

    @Override
    public void run() {
        GameListData.UserGameList games = GameListData.UserGameList.forUser(UserSession.currentUid());
        // With no known games for the current user, the baseline is emptied so every installed
        // package is reported as added.
        if(games.games.size() == 0) {
            owner.owner.localPackages.revert();
        }

        if(!owner.owner.localPackages.setPackages(packages)) {
            if(owner.callback != null) {
                owner.callback.onRespond(null);
            }
            // after several runs without changes the full list is reported again
            if(owner.owner.syncCounter >= 3) {
                owner.owner.localPackages.revert();
                owner.owner.syncCounter = 0;
            }
            ++owner.owner.syncCounter;
            return;
        }

        owner.owner.syncCounter = 0;

        List<GameReport> addedPackages = new ArrayList<GameReport>();
        UserGameListReportReq.Builder req = UserGameListReportReq.newBuilder();
        for(PackageInfo i : owner.owner.localPackages.addedPackages) {
            if(PackageFilter.isNotWhitelisted(i)) {
                addedPackages.add(owner.owner.buildGameReport(i));
            }
        }
        req.addgames(addedPackages);

        List<GameReport> removedPackages = new ArrayList<GameReport>();
        for(PackageInfo i : owner.owner.localPackages.removedPackages) {
            if(PackageFilter.isNotWhitelisted(i)) {
                removedPackages.add(owner.owner.buildGameReport(i));
            }
        }
        req.removegames(removedPackages);

        // cleanold is true when the diff ran against an empty baseline.
        req.cleanold(owner.owner.localPackages.changed);

        owner.owner.sendUserGameListReport(req.build(), owner.callback);
    }
}
