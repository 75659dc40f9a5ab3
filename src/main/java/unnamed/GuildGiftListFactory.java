/*
 * Builds a GuildGiftList for ObjectCache; the key is cast to Long and becomes guildId.
 */
package unnamed;

final class GuildGiftListFactory extends ObjectCache.Factory {

    @Override
    public Object newObject(Object param) {
        GameListData.GuildGiftList obj = new GameListData.GuildGiftList();
        obj.guildId = (Long)param;
        return obj;
    }
}
