/*
 * Builds a DiscountGuildList for ObjectCache, taking discountId from the cache key, which must be
 * an Integer.
 */
package unnamed;

final class DiscountGuildListFactory extends ObjectCache.Factory {

    @Override
    public Object newObject(Object param) {
        GameListData.DiscountGuildList obj = new GameListData.DiscountGuildList();
        obj.discountId = (Integer)param;
        return obj;
    }
}
