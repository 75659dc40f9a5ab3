/*
 * Builds a DiscountInfoList for ObjectCache; the cache key becomes discountId and must be boxed as
 * an Integer.
 */
package unnamed;

final class DiscountInfoListFactory extends ObjectCache.Factory {

    @Override
    public Object newObject(Object param) {
        GameListData.DiscountInfoList obj = new GameListData.DiscountInfoList();
        obj.discountId = (Integer)param;
        return obj;
    }
}
