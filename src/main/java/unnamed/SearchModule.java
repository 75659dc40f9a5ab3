/*
 * Runs user, guild, group, game and guild-lobby searches and keeps their results in SearchLists.
 * Each refresh call clears its list and asks for ten results from index 0, and each loadMore call
 * asks for the next ten starting at the list's current size. Group and lobby requests go through
 * GroupSearchService with searchRequester as tracker, and onGroupSearch routes the tracked
 * responses to the list that matches their group type. User results arrive at onUserSearchRes and
 * game results at onGameKeywordSearch.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.squareup.wire.Wire;

import java.util.List;

import protocol.GameSearchFilter;
import protocol.GameSearchReq;
import protocol.GameSearchRes;
import protocol.GroupSearchBy;
import protocol.GroupSearchReq;
import protocol.GroupSearchRes;
import protocol.GroupType;
import protocol.PType;
import protocol.SPUser;
import protocol.UserSearchBy;
import protocol.UserSearchReq;
import protocol.UserSearchRes;

public class SearchModule extends BaseModule implements GroupApplyModel {

    private SearchLists searchLists = new SearchLists();
    private Logger.Tag logger;

    /**
     * onGroupSearch acts only on responses for which removeTrack on this tracker returns true.
     */
    private ProtocolTracker searchRequester;

    public SearchModule() {
        ModuleKeys.searchService.register(this, searchLists);
        this.searchRequester = new ProtocolTracker();

        logger = Logger.DEFAULT;
        Logger.info(logger, "StartUp Search Module");
        EventBinder.register(this);
        Response.registerHandlers(this);
    }

    @Override
    public void searchLobbyGroups(long guildId, NetRequests.ResponseCallback callback) {
        // The guild's lobby list is emptied first so that the response at index 0 rebuilds it. The
        // guild id travels as the keyword text and is parsed back with Long.valueOf in
        // onGroupSearch.
        JGroupData.info(guildId).lives.clear();
        final GroupSearchReq.Builder req = GroupSearchReq.newBuilder()
                .index(0)
                .keyword(String.valueOf(guildId))
                .fetchs(10)
                .searchBy(GroupSearchBy.GroupSearchByGuildLobby);
        AppServiceNames.groupList.get(GroupSearchService.class).searchGroups(req, callback, searchRequester);
    }

    @Override
    public void refreshGameSearch(String keyword, NetRequests.ResponseCallback callback) {
        searchLists.gameSearchList.clear();
        final GameSearchReq req = GameSearchReq.newBuilder()
                .index(0)
                .fetchs(10)
                .filterby(GameSearchFilter.KeywordFilter)
                .keyword(keyword)
                .build();

        final GameService game = AppServiceNames.game.get(GameService.class);
        game.sendGameSearch(req, callback);
    }

    @Override
    public void loadMoreGames(String keyword, NetRequests.ResponseCallback callback) {
        // The paging offset is the number of games already listed: after a first page of 10, the
        // next request starts at index 10.
        final GameSearchReq req = GameSearchReq.newBuilder()
                .index(searchLists.gameSearchList.size())
                .filterby(GameSearchFilter.KeywordFilter)
                .keyword(keyword)
                .fetchs(10)
                .build();

        final GameService game = AppServiceNames.game.get(GameService.class);
        game.sendGameSearch(req, callback);
    }

    @Override
    public void searchGamesByGroup(long groupid, NetRequests.ResponseCallback callback) {
        // Asks for up to 100 games of one group in a single request and does not clear
        // gameSearchList first.
        final GameSearchReq req = GameSearchReq.newBuilder().groupid(groupid)
                .index(0)
                .fetchs(100)
                .filterby(GameSearchFilter.GroupIdFilter).build();

        final GameService game = AppServiceNames.game.get(GameService.class);
        game.sendGameSearch(req, callback);
    }

    @Override
    public void refreshGuildSearch(String keyword, NetRequests.ResponseCallback callback) {
        searchLists.guildSearchList.clear();
        // Guild and group searches differ only in gtype, which onGroupSearch uses to pick the list
        // to update.
        final GroupSearchReq.Builder req = GroupSearchReq.newBuilder()
                .gtype(GroupType.Group_Guild)
                .index(0)
                .fetchs(10)
                .keyword(keyword)
                .searchBy(GroupSearchBy.GroupSearchByKeyword);
        AppServiceNames.groupList.get(GroupSearchService.class).searchGroups(req, callback, searchRequester);
    }


    @Override
    public void loadMoreGuilds(String keyword, NetRequests.ResponseCallback callback) {
        final GroupSearchReq.Builder req = GroupSearchReq.newBuilder()
                .gtype(GroupType.Group_Guild)
                .index(searchLists.guildSearchList.size())
                .fetchs(10)
                .keyword(keyword)
                .searchBy(GroupSearchBy.GroupSearchByKeyword);
        AppServiceNames.groupList.get(GroupSearchService.class).searchGroups(req, callback, searchRequester);
    }


    @Override
    public void refreshGroupSearch(String keyword, NetRequests.ResponseCallback callback) {
        searchLists.groupSearchList.clear();
        final GroupSearchReq.Builder req = GroupSearchReq.newBuilder()
                .gtype(GroupType.Group_Team)
                .index(0)
                .fetchs(10)
                .keyword(keyword)
                .searchBy(GroupSearchBy.GroupSearchByKeyword);
        AppServiceNames.groupList.get(GroupSearchService.class).searchGroups(req, callback, searchRequester);
    }

    @Override
    public void loadMoreGroups(String keyword, NetRequests.ResponseCallback callback) {
        final GroupSearchReq.Builder req = GroupSearchReq.newBuilder()
                .gtype(GroupType.Group_Team)
                .index(searchLists.groupSearchList.size())
                .fetchs(10)
                .keyword(keyword)
                .searchBy(GroupSearchBy.GroupSearchByKeyword);
        AppServiceNames.groupList.get(GroupSearchService.class).searchGroups(req, callback, searchRequester);
    }

    @FwEventAnnotation(event = "E_OnGameKeywordSearchRes", mode = 0)
    public void onGameKeywordSearch(final EventHub.AppStartEvent svc) {
        final GameSearchRes res = svc.get(GameSearchRes.class);
        // Missing games fall back to GameSearchRes.DEFAULT_GAMES, and the converted list is
        // written at the response's index with its fetch count.
        final List<JGameInfo> infos = JGameInfo.infos(Wire.get(res.games, GameSearchRes.DEFAULT_GAMES));
        searchLists.gameSearchList.update(res.index.intValue(), infos, res.fetchs);
    }

    @ProtocolHandler(type = 5, subType = 13, mode = 4)
    public void onGroupSearch(final Response response) {
        final GroupSearchRes body = response.getBody().groupSearchRes;
        // Handles only tracked responses that come from a keyword search or carry a keyword; the
        // lobby branches parse that keyword as the guild id.
        if (searchRequester.removeTrack(response)
                && (body.searchBy == GroupSearchBy.GroupSearchByKeyword || body.keyword != null)) {
            // A response without a group type is used only for guild-lobby searches, and other
            // untyped results are dropped.
            if (body.gtype == null) {
                if (body.searchBy == GroupSearchBy.GroupSearchByGuildLobby) {
                    final List<JGroupInfo> infos = JGroupInfo.infos(body.groups);
                    final JGroupData g = JGroupData.info(Long.valueOf(body.keyword));
                    g.lives.update(body.index.intValue(), infos, body.fetchs);
                    g.notifyKvoEvent("lives");
                }
            } else {
                final List<JGroupInfo> infos = JGroupInfo.infos(body.groups);
                switch (body.gtype) {
                    case Group_Team:
                        searchLists.groupSearchList.update(body.index.intValue(), infos, body.fetchs);
                        break;
                    case Group_Guild:
                        searchLists.guildSearchList.update(body.index.intValue(), infos, body.fetchs);
                        break;
                    // Lobby results go to the guild's lives list, as in the untyped lobby case,
                    // and the lives change is then announced.
                    case Group_Lobby:
                        final JGroupData g = JGroupData.info(Long.valueOf(body.keyword));
                        g.lives.update(body.index.intValue(), infos, body.fetchs);
                        g.notifyKvoEvent("lives");
                        break;
                }
            }
        }
    }

    /**
     * Sends a keyword user search with a 15-second timeout. The callback is wrapped so that a null
     * one is tolerated, and the users list itself is filled by onUserSearchRes.
     */
    public void searchUsers(final int index, final int fetchs, final String keyword, final NetRequests.ResponseCallback callback) {
        final UserSearchReq.Builder req = UserSearchReq.newBuilder()
                .keyword(keyword)
                .index(index)
                .fetchs(fetchs)
                .searchby(UserSearchBy.UserSearchByKeyWord);
        NetRequests.create(PType.PUser, SPUser.PUserSearchReq, SPUser.PUserSearchRes,
                AppHub.requestBuilder().userSearchReq(req.build()).build())
                .timeout(15000L)
                .callback(new SearchCallbackWrapper(this, callback))
                .start();
    }

    @Override
    public void refreshUserSearch(String keyword, NetRequests.ResponseCallback callback) {
        searchLists.users.clear();
        searchUsers(0, 10, keyword, callback);
    }

    @Override
    public void loadMoreUsers(String keyword, NetRequests.ResponseCallback callback) {
        // Continues from the current user count: with 20 users listed, the next request starts at
        // index 20.
        searchUsers(searchLists.users.size(), 10, keyword, callback);
    }

    @ProtocolHandler(type = 2, subType = 17, mode = 4)
    public void onUserSearchRes(final Response response) {
        // Failed results leave the user list unchanged.
        if (!response.getBody().result.success)
            return;

        final UserSearchRes body = response.getBody().userSearchRes;
        // Responses with an empty keyword are not written, so only keyword searches fill users.
        if (!TextUtils.isEmpty(body.keyword)) {
            searchLists.users.update(body.index.intValue(), JUserInfo.infos(body.users), body.fetchs);
        }
    }
}
