/*
 * Re-attaches download tracking for locally recorded games: each stored downloadId is looked up,
 * and for downloads still in progress both id maps on GameManager are filled and download
 * listeners are registered.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JLocalGameInfo;
import com.mozillaonline.providers.downloads.Downloads;

class LocalGameSyncTask implements Runnable {

    final GameManager owner;

    LocalGameSyncTask(GameManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for(JLocalGameInfo data : JLocalGameInfo.getLocalGameList()) {
            DownloadManagerHolder.DownloadInfo download = DownloadHelper.queryDownload(data.downloadId);
            // only downloads that are still pending or running are tracked again
            if(download != null && Downloads.isStatusInformational(download.mStatus)) {
                owner.downloadToGameId.put(download.id, data.gameid);
                owner.gameIdToDownload.put(data.gameid, download.id);
                owner.registerDownloadListeners(download);
            }
        }
    }
}
