/*
 * Search operations the UI calls by category. Each refresh/loadMore pair restarts or continues a
 * paged keyword search, and the two id-based calls list the games of a group and the lobby groups
 * of a guild. Results are reported through the given callback.
 */
package unnamed;

public interface SearchActions {
    void refreshUserSearch(String keyword, NetRequests.ResponseCallback callback);

    void loadMoreUsers(String keyword, NetRequests.ResponseCallback callback);

    void refreshGuildSearch(String keyword, NetRequests.ResponseCallback callback);

    void loadMoreGuilds(String keyword, NetRequests.ResponseCallback callback);

    void refreshGroupSearch(String keyword, NetRequests.ResponseCallback callback);

    void loadMoreGroups(String keyword, NetRequests.ResponseCallback callback);

    void refreshGameSearch(String keyword, NetRequests.ResponseCallback callback);

    void loadMoreGames(String keyword, NetRequests.ResponseCallback callback);

    void searchGamesByGroup(long groupid, NetRequests.ResponseCallback callback);

    void searchLobbyGroups(long guildId, NetRequests.ResponseCallback callback);
}
