package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserData;

class PackageSyncTask implements Runnable {

    final GameManager gameManager;

    PackageSyncTask(GameManager gameManager) {
        this.gameManager = gameManager;
    }

    @Override
    public void run() {
        // load local cached packages
        gameManager.localPackages.setPackages(JUserData.queryUserPackages());
        // commit package changes
        gameManager.localPackages.commit();
        // fully query local games
        gameManager.queryLocalGames(NetRequests.noCallback);
    }

}
