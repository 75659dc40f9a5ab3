/*
 * Declares the group lookup requests: details, lists, hot, recommended, nearby, joined and own
 * groups, gift guild pages and free search, each answering through a response callback;
 * removeGroup alone takes no callback.
 */
package unnamed;

import protocol.GroupSearchReq;

public interface GroupSearchService {

    void fetchGroupDetail(long gid, NetRequests.ResponseCallback netcallback);

    void fetchGroupList(NetRequests.ResponseCallback netcallback);

    void fetchMoreGiftGuilds(long giftId, NetRequests.ResponseCallback netcallback);

    void removeGroup(long gid);

    void fetchHot(NetRequests.ResponseCallback netcallback);

    void fetchRecommend(NetRequests.ResponseCallback netcallback);

    void fetchMyGroups(NetRequests.ResponseCallback netcallback);

    void fetchNearby(NetRequests.ResponseCallback netcallback);

    void fetchJoined(NetRequests.ResponseCallback netcallback);

    void fetchGiftGuilds(long giftId, NetRequests.ResponseCallback netcallback);

    /**
     * Takes a prebuilt search request and a tracker alongside the callback.
     */
    void searchGroups(GroupSearchReq.Builder builder, NetRequests.ResponseCallback netcallback, ProtocolTracker tracker);
}
