/*
 * Builds a GuildGameList keyed by a Long guildId, setting the id before initBindings because the
 * attached binder loads games by it.
 */
package unnamed;

final class GuildGameListFactory extends ObjectCache.Factory {

    @Override
    public Object newObject(Object param) {
        GameListData.GuildGameList obj = new GameListData.GuildGameList();
        obj.guildId = (Long)param;

        obj.initBindings();
        return obj;
    }
}
