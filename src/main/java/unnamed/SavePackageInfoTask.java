/*
 * Commits the staged package diff as the new baseline, then saves the full package collection into
 * the user database when one has been set.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserData;

class SavePackageInfoTask  implements Runnable {

    final GameManager owner;

    SavePackageInfoTask(GameManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.localPackages.commit();
        if(owner.localPackages.packages != null) {
            JUserData.savePackageInfo_Full(DbUtils.getUserDb(), owner.localPackages.packages);
        }
    }
}
