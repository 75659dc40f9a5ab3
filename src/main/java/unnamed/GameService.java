/*
 * The game operations that GameManager provides: starting, cancelling and launching game
 * downloads, and sending game, gift, group and discount queries. Most query methods take a
 * NetRequests callback; results also land in shared data through GameManager's response handlers.
 */
package unnamed;

import java.util.List;

import protocol.GameSearchReq;

public interface GameService {
    /**
     * guildid may be null. In GameManager, a non-null value selects the guild's APK URL and adds
     * the guild id to the file name, and the method returns the download id or -1.
     */
    long startGameDownload(int gameid, Long guildid);
    void cancelGameDownload(int gameid);
    boolean launchGame(int gameid);
    void queryUserGameList(long uid, NetRequests.ResponseCallback callback);
    void queryLocalGames(NetRequests.ResponseCallback callback);

    void fetchLatestGameGifts(int gameid, NetRequests.ResponseCallback callback);
    /**
     * Continues from the gift list's current nextIndex, so fetchLatestGameGifts is called first.
     */
    void fetchMoreGameGifts(int gameid, NetRequests.ResponseCallback callback);

    // 通过游戏查找大厅
    void searchGroupsByGame(int gameid, NetRequests.ResponseCallback callback);
    void searchMoreGroupsByGame(int gameid, NetRequests.ResponseCallback callback);

    // 查找群游戏
    void searchGroupGames(long gamegroupid, NetRequests.ResponseCallback callback);
    void modifyGroupGames(long gid, List<Integer> addgameids, List<Integer> removgameids, NetRequests.ResponseCallback callback);

    // 修改大厅游戏的下载地址
    void modifyGroupGameApkUrl(long guildid, int gameId, String currentApkUrl, NetRequests.ResponseCallback callback);

    void searchOurGames(NetRequests.ResponseCallback callback);
    void searchMoreOurGames(NetRequests.ResponseCallback callback);

    // 查询 礼包信息
    void queryPresentInfo(long presentid, NetRequests.ResponseCallback callback);

    // 通过Id查询游戏
    void searchGameById(int gameId, NetRequests.ResponseCallback callback);

    // 查询优惠的游戏
    void searchDiscountGames(NetRequests.ResponseCallback callback);

    /**
     * The shared entry point that the other search methods use once their requests are built.
     */
    void sendGameSearch(GameSearchReq req, NetRequests.ResponseCallback callback);

    void queryGameDiscounts(int gameId, NetRequests.ResponseCallback callback);
}
