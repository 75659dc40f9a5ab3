/*
 * Manages the game features: tracking installed and downloaded games, running APK downloads, and
 * exchanging game, gift, group and discount data with the server. Public methods build protocol
 * requests with a 15-second timeout and send them. Server replies arrive at the annotated response
 * handlers, which write results into GameListData lists, the J* table caches, or scheduled tasks.
 * Download state lives in three maps keyed by download id or game id; entries are added when a
 * download is queued and removed on completion or error. Key-value listeners on each DownloadInfo
 * feed its status and progress back into JLocalGameInfo.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JLocalGameInfo;
import com.mozillaonline.providers.downloads.Downloads;
import com.squareup.wire.Wire;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import protocol.GameDiscountListReq;
import protocol.GameDiscountListRes;
import protocol.GameInfo;
import protocol.GameReport;
import protocol.GameRunReportType;
import protocol.GameSearchFilter;
import protocol.GameSearchReq;
import protocol.GameSearchRes;
import protocol.GetPresentsByGameIdReq;
import protocol.GetPresentsByGameIdRes;
import protocol.GroupSearchBy;
import protocol.GroupSearchReq;
import protocol.GroupSearchRes;
import protocol.GroupType;
import protocol.ModifyGroupGameApkurlReq;
import protocol.ModifyGroupGameReq;
import protocol.PType;
import protocol.PresentInfo;
import protocol.PresentInfoReq;
import protocol.SPGame;
import protocol.SPPresent;
import protocol.UserGameListReportReq;
import protocol.UserGameListReportRes;
import protocol.UserGameListReq;
import protocol.UserGameListRes;
import protocol.UserGameRunReportReq;

public class GameManager extends BaseModule implements GameService{
    
    /**
     * Snapshot of installed packages, shared with PackageSyncTask, which loads the cached list
     * into it and then commits it before a full local-games query.
     */
    final InstalledPackageDiff localPackages = new InstalledPackageDiff();
    
    int syncCounter = 0;
    
    /**
     * Registered with ModuleRegistry in the constructor; searchMoreOurGames reads mainGameList
     * from it to find the next page index.
     */
    GameListData gameData = new GameListData();
    /**
     * Download id to game id. The progress and status listeners use it to find the game a
     * DownloadInfo belongs to, and onDownloadStateChanged stops the download query once it is
     * empty.
     */
    ConcurrentHashMap<Long, Integer> downloadToGameId;
    /**
     * Game id to download id, the reverse of downloadToGameId, used by cancelGameDownload. Both
     * maps are filled together in startGameDownload and emptied together when a download finishes
     * or fails.
     */
    ConcurrentHashMap<Integer, Long> gameIdToDownload;
    /**
     * Path each queued download was written to, so the finished file can be installed. When an
     * entry is missing, onDownloadStateChanged rebuilds the path from the game name and version
     * only.
     */
    final ConcurrentHashMap<Long, String> downloadToFilePath = new ConcurrentHashMap<Long, String>();

    /**
     * Registers this module and its data first, then creates the download maps before
     * Response.register(this).
     */
    public GameManager() {
        ModuleRegistry.game.register(this, gameData);
        downloadToGameId = new ConcurrentHashMap<Long, Integer>();
        gameIdToDownload = new ConcurrentHashMap<Integer, Long>();

        LogHelper.logDebug(this);

        Response.register(this);

    }

    /**
     * Runs when the user database changes. It reloads cached local games, starts download polling
     * and the local-game sync, then queues a full package sync.
     */
    @FwEventAnnotation(a = "E_DataCenter_UserDBChanged_After")
    public void onUserDbChange(EventHub.AppStartEvent event) {
        // load local cached games from database
        JLocalGameInfo.loadGamesFromDb();

        // start a periodic download status checking
        startPeriodicSync();

        TaskScheduler.getInstance().post(2,
                new PackageSyncTask(this));
    }

    /**
     * Starts the download controller's status query and, one second later, a LocalGameSyncTask.
     * The query is stopped again from onDownloadStateChanged once no tracked downloads remain.
     */
    private void startPeriodicSync() {
        DownloadController downloadCtrl = AppServiceNames.download.getService(DownloadController.class);
        downloadCtrl.startQuery();

        TaskScheduler.getInstance().postDelayed(2,
                new LocalGameSyncTask(this), 1000);
    }

    // 本地游戏列表查询逻辑
    @Override
    public void queryLocalGames(NetRequests.ResponseCallback callback) {
        // Installed packages are gathered on a scheduler queue, not on the caller's thread; the
        // callback is passed on to the task.
        TaskScheduler.getInstance().post(1,
                new InstalledPackagesTask(this, callback));

    }

    // 从 PackageInfo 对象中构建出 GameReport pojo对象
    GameReport buildGameReport(PackageInfo pi) {
        String appName = "";
        if (pi.applicationInfo != null) {
            CharSequence label = context.getPackageManager().getApplicationLabel(pi.applicationInfo);
            if (label != null) {
                appName = label.toString();
            }
        }
        GameReport gr = GameReport.newBuilder().packname(pi.packageName).name(appName)
                .version(pi.versionName == null ? "" : pi.versionName).build();
        return gr;

    }

    /**
     * Sends the installed-game report. The server's answer is handled by onSyncReportGameList, and
     * the caller's callback is wrapped in a CallbackAdapter.
     */
    void sendUserGameListReport(UserGameListReportReq req, NetRequests.ResponseCallback callback) {
        NetRequests nr = NetRequests.create(PType.PGame, SPGame.PUserGameListReportReq,
                AppHub.getBuilder().userGameListReportReq(req).build());
        nr.setType(PType.PGame);
        nr.setResponseType(SPGame.PUserGameListReportRes);
        nr.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        nr.setCallback(new NetRequests.CallbackAdapter(callback));
        nr.send();
    }

    @ResponseHandler(module = 49, command = 4, thread = 0)
    public void onSyncReportGameList(Response response) {
        // On failure only the error is reported; the local game table is left unchanged.
        if (!response.getPayload().result.success) {
            ErrorReporter3.report(this, response.getPayload().result);
        } else {
            UserGameListReportRes gameListReport = response.getPayload().userGameListReportRes;

            // 删除所有的本地已有游戏
            if (gameListReport.cleanold != null && gameListReport.cleanold) {
                JLocalGameInfo.removeAllLocalGames();
            }

            // 删除移除的游戏
            JLocalGameInfo.removeLocalGames(Wire.get(gameListReport.removesid, UserGameListReportRes.DEFAULT_REMOVESID));

            // 添加新的已安装游戏
            JLocalGameInfo.addLocalGames(Wire.get(gameListReport.addgames, UserGameListReportRes.DEFAULT_ADDGAMES));
            // Runs only after the local table has been updated, so the scheduled
            // SavePackageInfoTask sees the server's view.
            scheduleUploadGameList();
        }
    }

    private void scheduleUploadGameList() {
        TaskScheduler.getInstance().schedule(2, new SavePackageInfoTask(this));
    }

    // startup game download
    @Override
    public long startGameDownload(int gameid, Long guildid) {
        StorageUtils.ensureDirectory(GameListData.GAME_DOWNLOAD_PATH);
        JGameInfo info = JGameInfo.info(gameid);
        String filename = StringUtils3.join(info.name, "_", guildid != null ? guildid + "_" : "",
                info.version==null?"":info.version);
        String targetPath = StringUtils3.join(new Object[] { GameListData.GAME_DOWNLOAD_PATH, filename });
        if (!isInDownloadDir(targetPath)) {
            Logger.error(this, "game download file is outside download directory : " + filename);
            return -1;
        }
        JLocalGameInfo localGameInfo = JLocalGameInfo.info(gameid);
        boolean isNew = true;
        // A game with no earlier download id keeps isNew true. With one, only a download whose
        // status is 192 makes isNew false and keeps the existing file.
        if (localGameInfo.downloadId > 0) {
            DownloadManagerHolder.DownloadInfo dInfo = DownloadHelper.getDownloadInfo(localGameInfo.downloadId);
            // 192: the download is still running
            if (dInfo == null || dInfo.mStatus != 192) {
                isNew = true;
            } else {
                isNew = false;
            }
        }
        // A stale file with the same name is deleted before a new download is queued. A download
        // that is still running keeps its file, but a new download is enqueued either way.
        if (isNew) {
            // If force re-download game, the downloaded file should be delete first.
            File file = new File(targetPath);
            if (file.exists()) {
                file.delete();
            }
        }
        String url = info.apkurl;
        if (guildid != null) {
            JGameGuildInfo guildInfo = JGameGuildInfo.info(guildid, gameid);
            url = guildInfo.groupApkUrl;
        }
        long downloadId = DownloadHelper.enqueueDownload(url, filename, GameListData.GAME_DOWNLOAD_PATH);
        // A non-positive id means nothing was queued. In that case no map entry or listener is
        // added, and the id is still returned to the caller.
        if (downloadId > 0) {
            downloadToGameId.put(downloadId, gameid);
            gameIdToDownload.put(gameid, downloadId);
            downloadToFilePath.put(downloadId, targetPath);
            DownloadManagerHolder.DownloadInfo dInfo = DownloadHelper.getDownloadInfo(downloadId);
            JLocalGameInfo.updateDownloadId(gameid, downloadId);
            registerDownloadListeners(dInfo);
        }

        return downloadId;
    }

    /**
     * Returns true only if the canonical form of path lies strictly inside the canonical download
     * directory. The separator is appended before the prefix test, so with base /dl/games,
     * /dl/games/a.apk passes but /dl/games2/a.apk does not. Canonicalisation resolves .. segments
     * first, and any IOException counts as outside.
     */
    private static boolean isInDownloadDir(String path) {
        try {
            String base = new File(String.valueOf(GameListData.GAME_DOWNLOAD_PATH)).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Both listeners must be removed again in onDownloadStateChanged; it does this on completion
     * and on error states.
     */
    void registerDownloadListeners(DownloadManagerHolder.DownloadInfo dInfo) {
        KvoEvent.addListener(dInfo, "mStatus", this, "onDownloadStateChanged");
        KvoEvent.addListener(dInfo, "mCurrentBytes", this, "onDownloadProgressChanged");
    }

    @Override
    public void cancelGameDownload(int gameid) {
        // Does nothing when the game has no tracked download. The tracking maps are not touched
        // here.
        Long downloadId = gameIdToDownload.get(gameid);
        if (downloadId != null) {
            DownloadHelper.removeDownload(downloadId, true);
        }
    }

    @KvoAnnotation(a = "mCurrentBytes", c = DownloadManagerHolder.DownloadInfo.class, e = 2)
    public void onDownloadProgressChanged(KvoEvent.KvoChange kc) {
        DownloadManagerHolder.DownloadInfo dInfo = (DownloadManagerHolder.DownloadInfo) kc.source;
        Integer gameId = downloadToGameId.get(dInfo.id);
        if (gameId != null) {
            // Percentage through long arithmetic. For example, 512 of 2048 bytes gives 51200 /
            // 2048 = 25. The result is clamped to the range 0 to 100 before it is stored.
            int progressValue = (int) (dInfo.mCurrentBytes * 100L / dInfo.mTotalBytes);
            if (progressValue < 0) {
                progressValue = 0;
            } else if (progressValue > 100) {
                progressValue = 100;
            }
            JLocalGameInfo.info(gameId).setValue("downloadProgress", progressValue);
        }
    }

    @KvoAnnotation(a = "mStatus", c = DownloadManagerHolder.DownloadInfo.class, e = 2)
    public void onDownloadStateChanged(KvoEvent.KvoChange kc) {
        DownloadManagerHolder.DownloadInfo dInfo = (DownloadManagerHolder.DownloadInfo) kc.source;
        Integer gameId = downloadToGameId.get(dInfo.id);
        Logger.info(this, "download onDownloadStateChanged id:" + dInfo.id + "; status:" + dInfo.mStatus
                + "; gameid:" + gameId);
        if (gameId != null) {
            switch (dInfo.mStatus) {
                case 190:
                    JLocalGameInfo.info(gameId).setValue("status", 1);
                    break;
                case 192:
                    JLocalGameInfo.info(gameId).setValue("status", 2);
                    break;
                case 200:
                case 488: {
                    JLocalGameInfo.info(gameId).setValue("status", 3);
                    downloadToGameId.remove(dInfo.id);
                    gameIdToDownload.remove(gameId);
                    KvoEvent.removeListener(dInfo, "mStatus", this, "onDownloadStateChanged");
                    KvoEvent.removeListener(dInfo, "mCurrentBytes", this, "onDownloadProgressChanged");
                    if (downloadToGameId.isEmpty()) {
                        DownloadController downloadCtrl = AppServiceNames.download
                                .getService(DownloadController.class);
                        downloadCtrl.stopQuery();
                    }
                    JGameInfo gameInfo = JGameInfo.info(gameId);
                    // The path is removed from the map here, while the error branch below removes
                    // it separately, so each finished download id leaves the map.
                    String filePath = downloadToFilePath.remove(dInfo.id);
                    if (filePath == null) {
                        filePath = StringUtils3.join(GameListData.GAME_DOWNLOAD_PATH, gameInfo.name, "_",
                                gameInfo.version==null?"":gameInfo.version);
                    }
                    // The same directory check as startGameDownload is repeated before installing.
                    // The install report is sent only when the APK is handed to the installer.
                    if (isInDownloadDir(filePath)) {
                        ScreenUtils.installApk(context, filePath);
                        reportGameInstall(gameId);
                    } else {
                        Logger.error(this, "game download file is outside download directory : " + filePath);
                    }
                }
                    break;
                default:
                    if (Downloads.isStatusError(dInfo.mStatus)) {
                        JLocalGameInfo.info(gameId).setValue("status", 0);
                        downloadToGameId.remove(dInfo.id);
                        downloadToFilePath.remove(dInfo.id);
                        gameIdToDownload.remove(gameId);
                        KvoEvent.removeListener(dInfo, "mStatus", this, "onDownloadStateChanged");
                        KvoEvent.removeListener(dInfo, "mCurrentBytes", this, "onDownloadProgressChanged");
                        if (downloadToGameId.isEmpty()) {
                            DownloadController downloadCtrl = AppServiceNames.download
                                    .getService(DownloadController.class);
                            downloadCtrl.stopQuery();
                        }
                    } else {
                        Logger.error(this, "game download unknown status : " + dInfo.mStatus);
                    }
                    break;
            }
        } else {
            Logger.error(this, "game download task is not found id : " + dInfo.id + "  name : " + dInfo.mFileName);
        }
    }

    @Override
    public boolean launchGame(int gameId) {
        // A game counts as installed only when localPackageName is set. The start report is sent
        // before launching, so it goes out even if launchApp then returns false.
        JLocalGameInfo gameInfo = JLocalGameInfo.info(gameId);
        if (TextUtils.isEmpty(gameInfo.localPackageName)) {
            Logger.error(this, "start a no installed game " + JGameInfo.info(gameId).packagename);
            return false;
        }
        reportGameStart(gameId);
        return ScreenUtils.launchApp(context, gameInfo.localPackageName);
    }

    /**
     * Fire-and-forget: no callback is set. The response type is the list-report one, the same as
     * in reportGameInstall.
     */
    private void reportGameStart(int gameId) {
        UserGameRunReportReq req = UserGameRunReportReq.newBuilder()
                .type(GameRunReportType.GameRunReportType_StartGame).gameid(gameId).build();
        NetRequests nr = NetRequests.create(PType.PGame, SPGame.PUserGameRunReportReq,
                AppHub.getBuilder().userGameRunReportReq(req).build());
        nr.setType(PType.PGame);
        nr.setResponseType(SPGame.PUserGameListReportRes);
        nr.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        nr.send(); // do not care result
    }

    private void reportGameInstall(int gameId) {
        UserGameRunReportReq req = UserGameRunReportReq.newBuilder()
                .type(GameRunReportType.GameRunReportType_InstallGame).gameid(gameId).build();
        NetRequests nr = NetRequests.create(PType.PGame, SPGame.PUserGameRunReportReq,
                AppHub.getBuilder().userGameRunReportReq(req).build());
        nr.setType(PType.PGame);
        nr.setResponseType(SPGame.PUserGameListReportRes);
        nr.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        nr.send(); // do not care result
    }

    @Override
    public void queryUserGameList(long uid, NetRequests.ResponseCallback callback) {
        // The reply is handled by onSyncGameListResult, which stores the games under the uid
        // echoed back by the server.
        UserGameListReq req = UserGameListReq.newBuilder().uid(uid).build();
        NetRequests nr = NetRequests.create(PType.PGame, SPGame.PUserGameListReq,
                AppHub.getBuilder().userGameListReq(req).build());
        nr.setType(PType.PGame);
        nr.setResponseType(SPGame.PUserGameListRes);
        nr.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        nr.setCallback(new NetRequests.CallbackAdapter(callback));
        nr.send();
    }

    @ResponseHandler(module = 49, command = 2, thread = 0)
    public void onSyncGameListResult(Response response) {
        UserGameListRes res = response.getPayload().userGameListRes;
        if (res.result.success) {
            List<GameInfo> infos = Wire.get(res.games, UserGameListRes.DEFAULT_GAMES);
            List<JGameInfo> jinfos = new ArrayList<JGameInfo>();
            for (GameInfo info : infos) {
                jinfos.add(JGameInfo.info(info));
            }
            // Replaces, rather than appends to, that user's whole game list. A failed result
            // leaves the list untouched.
            GameListData.UserGameList.forUser(res.uid).games.set(jinfos);
        }
    }

    @Override
    public void fetchLatestGameGifts(int gameid, NetRequests.ResponseCallback callback) {
        // First page: index 0, ten gifts. onGameGiftList appends the page at the index echoed back
        // by the server.
        GetPresentsByGameIdReq p = GetPresentsByGameIdReq.newBuilder().gameId(gameid).index(0)
                .fetchs(10).build();
        sendGiftListRequest(p, callback);
    }

    @Override
    public void fetchMoreGameGifts(int gameid, NetRequests.ResponseCallback callback) {
        GetPresentsByGameIdReq p = GetPresentsByGameIdReq
                .newBuilder()
                .gameId(gameid)
                .index(GameListData.GiftList.forGroup(gameid).gameGiftInfos.nextIndex())
                .fetchs(10).build();
        sendGiftListRequest(p, callback);
    }

    @Override
    public void searchGroupsByGame(int gameid, NetRequests.ResponseCallback callback) {
        // First page of guild groups tied to the game's discounts. The result arrives through the
        // E_OnGroupSearchByGameDiscount event, not a response handler here.
        GroupSearchReq.Builder builder = GroupSearchReq.newBuilder()
                .index(0)
                .fetchs(10)
                .searchBy(GroupSearchBy.GroupSearchByGameDiscount)
                .gtype(GroupType.Group_Guild).gameid(gameid);
        GroupSearchService gss = AppServiceNames.groupList.getService(GroupSearchService.class);
        gss.searchGroups(builder, callback, null);
    }

    @FwEventAnnotation(a = "E_OnGroupSearchByGameDiscount", c = 0)
    public void OnGroupSearchByGameDiscount(EventHub.AppStartEvent event) {
        GroupSearchRes res = event.get(GroupSearchRes.class);
        // put new guilds
        List<JGroupInfo> infos = JGroupInfo.infos(Wire.get(res.groups, GroupSearchRes.DEFAULT_GROUPS));
        // Pages are keyed by the game id and index in the response, so an out-of-order reply still
        // lands at its own offset.
        GameListData.DiscountGuildList.forDiscount(res.gameid).guildList.appendPage(res.index, infos, res.fetchs);
    }

    @Override
    public void searchMoreGroupsByGame(int gameid, NetRequests.ResponseCallback callback) {
        GroupSearchReq.Builder builder = GroupSearchReq
                .newBuilder()
                .index(GameListData.DiscountGuildList.forDiscount(gameid).guildList.nextIndex())
                .fetchs(10)
                .searchBy(GroupSearchBy.GroupSearchByGameDiscount)
                .gtype(GroupType.Group_Guild).gameid(gameid);
        GroupSearchService gss = AppServiceNames.groupList.getService(GroupSearchService.class);
        gss.searchGroups(builder, callback, null);
    }

    private void sendGiftListRequest(GetPresentsByGameIdReq p, NetRequests.ResponseCallback callback) {
        NetRequests request = NetRequests
                .create(PType.PPresent, SPPresent.PGetPresentsByGameIdReq,
                        AppHub.getBuilder().getPresentsByGameIdReq(p).build());
        request.setResponseType(SPPresent.PGetPresentsByGameIdRes);
        request.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        request.setCallback(new NetRequests.CallbackAdapter(callback));
        request.send();
    }

    @ResponseHandler(module = 51, command = 6, thread = 0)
    public void onGameGiftList(Response response) {
        // On failure the gift list is left unchanged and only an error is logged.
        if (!response.getPayload().result.success) {
            Logger.error(this, "onGameGiftList failed : " + response);
            return;
        }

        GetPresentsByGameIdRes res = response.getPayload().getPresentsByGameIdRes;
        List<PresentInfo> presentInfos = Wire.get(res.presents, GetPresentsByGameIdRes.DEFAULT_PRESENTS);
        List<JGameGiftInfo> giftInfos = new ArrayList<JGameGiftInfo>();
        for (PresentInfo presentInfo : presentInfos) {
            giftInfos.add(JGameGiftInfo.info(presentInfo));
        }

        // Stored under res.gameId, the same key that fetchMoreGameGifts uses to compute its next
        // index.
        GameListData.GiftList.forGroup(res.gameId).gameGiftInfos
                .appendPage(res.index, giftInfos, res.fetchs);
    }

    @Override
    public void searchGroupGames(long gamegroupid, NetRequests.ResponseCallback callback) {
        // Fetches up to 100 games of one group in a single page. handleGroupSearchResult replaces
        // the guild's whole list with the result.
        GameSearchReq.Builder builder = GameSearchReq
                .newBuilder()
                .index(0)
                .fetchs(100)
                .filterby(GameSearchFilter.GroupIdFilter)
                .groupid(gamegroupid);
        sendGameSearch(builder.build(), callback);
    }

    @Override
    public void searchOurGames(NetRequests.ResponseCallback callback) {
        GameSearchReq.Builder builder = GameSearchReq.newBuilder().index(0)
                .fetchs(10).filterby(GameSearchFilter.OurGamesFilter);
        sendGameSearch(builder.build(), callback);
    }

    @Override
    public void searchMoreOurGames(NetRequests.ResponseCallback callback) {
        // Paging continues from gameData.mainGameList, which MainGameListTask presumably fills.
        // The page size of ten matches searchOurGames.
        GameSearchReq.Builder builder = GameSearchReq.newBuilder().index(gameData.mainGameList.nextIndex())
                .filterby(GameSearchFilter.OurGamesFilter).fetchs(10);
        sendGameSearch(builder.build(), callback);
    }

    @Override
    public void searchGameById(int gameId, NetRequests.ResponseCallback callback) {
        GameSearchReq.Builder builder = GameSearchReq.newBuilder()
                .index(0).gameids(CollectionHelper.asList(new Integer[] { gameId }))
                .filterby(GameSearchFilter.GameIdFilter).fetchs(10);
        sendGameSearch(builder.build(), callback);
    }

    @Override
    public void searchDiscountGames(NetRequests.ResponseCallback callback) {
        // Fifty discounted games in one request, all starting from index 0.
        GameSearchReq.Builder builder = GameSearchReq.newBuilder().index(0)
                .filterby(GameSearchFilter.DiscountGames).fetchs(50);
        sendGameSearch(builder.build(), callback);
    }

    @Override
    public void sendGameSearch(GameSearchReq req, NetRequests.ResponseCallback callback) {
        NetRequests request = NetRequests.create(PType.PGame, SPGame.PGameSearchReq,
                AppHub.getBuilder().gameSearchReq(req).build());
        request.setResponseType(SPGame.PGameSearchRes);
        request.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        request.setCallback(new NetRequests.CallbackAdapter(callback));
        request.send();
    }

    @Override
    public void queryGameDiscounts(int gameId, NetRequests.ResponseCallback callback) {
        GameDiscountListReq req = GameDiscountListReq.newBuilder().gameid(gameId).build();
        NetRequests request = NetRequests.create(PType.PGame, SPGame.PGameDiscountListReq,
                AppHub.getBuilder().gameDiscountListReq(req).build());
        request.setResponseType(SPGame.PGameDiscountListRes);
        request.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        request.setCallback(new NetRequests.CallbackAdapter(callback));
        request.send();
    }

    @Override
    public void modifyGroupGames(long gid, List<Integer> addgameids, List<Integer> removgameids,
            NetRequests.ResponseCallback callback) {
        ModifyGroupGameReq req = ModifyGroupGameReq.newBuilder().gid(gid).addgameids(addgameids)
                .removegameids(removgameids).build();
        NetRequests request = NetRequests.create(PType.PGame, SPGame.PModifyGroupGameReq,
                AppHub.getBuilder().modifyGroupGameReq(req).build());
        request.setResponseType(SPGame.PModifyGroupGameRes);
        request.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        // Uses ErrorResponseHandler instead of the plain CallbackAdapter used by the other
        // requests.
        request.setCallback(new ErrorResponseHandler(this, callback));
        request.send();
    }

    @Override
    public void modifyGroupGameApkUrl(long guildid, int gameid, String apkurl, NetRequests.ResponseCallback callback) {
        ModifyGroupGameApkurlReq req = ModifyGroupGameApkurlReq.newBuilder().gid(guildid).gameid(gameid)
                .apkurl(apkurl).build();
        NetRequests request = NetRequests.create(PType.PGame, SPGame.PModifyGroupGameApkurlReq,
                AppHub.getBuilder().modifyGroupGameApkurlReq(req).build());
        request.setResponseType(SPGame.PModifyGroupGameApkurlRes);
        request.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        // The guild id, game id and URL are handed to GroupApkUrlHandler together with the
        // callback, so it has the request values when the reply arrives.
        request.setCallback(new GroupApkUrlHandler(this, callback, guildid, gameid, apkurl));
        request.send();
    }

    @ResponseHandler(module = 49, command = 33, thread = 0)
    public void onGameDiscountInfo(Response response) {
        if (!response.getPayload().result.success) {
            Logger.error(this, "game discount failed : " + response);
            return;
        }

        // The discount list for the echoed game id is replaced as a whole.
        GameDiscountListRes rrs = response.getPayload().gameDiscountListRes;
        ((GameListData.DiscountInfoList) null).forDiscount(rrs.gameid).discountInfos.set(rrs.discounts);
    }

    @ResponseHandler(module = 49, command = 26, thread = 0)
    public void onGameSearch(Response response) {
        if (!response.getPayload().result.success) {
            Logger.error(this, "game search failed : " + response);
            return;
        }
        GameSearchRes res = response.getPayload().gameSearchRes;
        // Both a failed result and a missing payload body end with a log; a null filter is dropped
        // silently.
        if (res == null) {
            Logger.error(this, "game search failed : " + response);
            return;
        }
        GameSearchFilter filterBy = res.filterby;
        if (filterBy == null) {
            return;
        }
        // KeywordFilter results are not stored here; they are re-broadcast as an event. Filter
        // values not listed fall through and are ignored.
        switch (filterBy) {
            case GameIdFilter:
                handleGameIdSearchResult(res);
                break;
            case RecommendFilter:
                handleRecommendSearchResult(res);
                break;
            case GroupIdFilter:
                handleGroupSearchResult(res);
                break;
            case OurGamesFilter:
                handleOurGamesResult(res);
                break;
            case UnknownFilter:
                handleUnknownSearchResult(res);
                break;
            case DiscountGames:
                handleDiscountSearchResult(res);
                break;
            case KeywordFilter:
                notifyEvent("E_OnGameKeywordSearchRes", res);
                break;
        }
    }

    /**
     * Only the first returned game is passed to JGameInfo.info. The call is made for its effect;
     * its return value is discarded.
     */
    private void handleGameIdSearchResult(GameSearchRes res) {
        List<GameInfo> infos = Wire.get(res.games, GameSearchRes.DEFAULT_GAMES);
        if (!CollectionHelper.isEmpty(infos)) {
            JGameInfo.info(infos.get(0));
        }

    }

    private void handleGroupSearchResult(GameSearchRes res) {
        long groupid = res.groupid;
        List<GameInfo> infos = Wire.get(res.games, GameSearchRes.DEFAULT_GAMES);
        List<JGameGuildInfo> ginfos = new ArrayList<JGameGuildInfo>();
        for (GameInfo info : infos) {
            ginfos.add(JGameGuildInfo.info(groupid, info));
        }
        // Replaces the guild's in-memory game list, then saves the raw GameInfo list for the same
        // group id.
        GameListData.GuildGameList.forGuild(res.groupid).games.set(ginfos);
        JGameGuildInfo.saveGuildGames(res.groupid, infos);
    }

    /**
     * Conversion runs on the response thread, and the list is then handed to RecommendGameListTask
     * on a scheduler queue together with the raw infos.
     */
    private void handleRecommendSearchResult(GameSearchRes res) {
        List<GameInfo> infos = Wire.get(res.games, GameSearchRes.DEFAULT_GAMES);
        List<JGameInfo> jinfos = new ArrayList<JGameInfo>();
        for (GameInfo info : infos) {
            jinfos.add(JGameInfo.info(info));
        }
        TaskScheduler.getInstance().schedule(1,
                new RecommendGameListTask(this, res, jinfos, infos));
    }

    /**
     * Same conversion as the recommend branch. MainGameListTask receives both the converted and
     * the raw lists.
     */
    private void handleOurGamesResult(GameSearchRes res) {
        List<GameInfo> infos = Wire.get(res.games, GameSearchRes.DEFAULT_GAMES);
        List<JGameInfo> jinfos = new ArrayList<JGameInfo>();
        for (GameInfo info : infos) {
            jinfos.add(JGameInfo.info(info));
        }
        TaskScheduler.getInstance().schedule(1,
                new MainGameListTask(this, res, jinfos, infos));

    }

    /**
     * Results that come back with UnknownFilter are converted and handed to UnknownGameListTask.
     */
    private void handleUnknownSearchResult(GameSearchRes res) {
        List<GameInfo> infos = Wire.get(res.games, GameSearchRes.DEFAULT_GAMES);
        List<JGameInfo> jinfos = new ArrayList<JGameInfo>();
        for (GameInfo info : infos) {
            jinfos.add(JGameInfo.info(info));
        }
        TaskScheduler.getInstance().schedule(1,
                new UnknownGameListTask(this, res, jinfos, infos));
    }

    /**
     * Discounted games are converted and handed to DiscountGameListTask.
     */
    private void handleDiscountSearchResult(GameSearchRes res) {
        List<GameInfo> infos = Wire.get(res.games, GameSearchRes.DEFAULT_GAMES);
        List<JGameInfo> jinfos = new ArrayList<JGameInfo>();
        for (GameInfo info : infos) {
            jinfos.add(JGameInfo.info(info));
        }
        TaskScheduler.getInstance().schedule(1,
                new DiscountGameListTask(this, res, jinfos, infos));
    }

    // 查询某个gift的具体信息
    @Override
    public void queryPresentInfo(long presentid, NetRequests.ResponseCallback callback) {
        // The long id is narrowed to int, so ids outside the int range wrap. A null callback means
        // none is attached.
        PresentInfoReq req = PresentInfoReq.newBuilder().presentId((int) presentid).build();
        NetRequests request = NetRequests.create(PType.PPresent, SPPresent.PPresentInfoReq,
                AppHub.getBuilder().presentInfoReq(req).build());
        request.setResponseType(SPPresent.PPresentInfoRes);
        request.setTimeout(15 * DateUtils.SECOND_IN_MILLIS);
        if (callback != null) {
            request.setCallback(callback);
        }
        request.send();
    }

    @ResponseHandler(module = 51, command = 2, thread = 0)
    public void onGiftInfo(Response response) {
        if (!response.getPayload().result.success) {
            Logger.error(this, "game discount failed : " + response);
            return;
        }

        // 更新gift info
        JGameGiftInfo.info(response.payload.presentInfoRes.present);

    }

}
