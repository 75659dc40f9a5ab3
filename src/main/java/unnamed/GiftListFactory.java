/*
 * Builds a GiftList for ObjectCache, setting groupId from the key, which must be an Integer.
 */
package unnamed;

final class GiftListFactory extends ObjectCache.Factory {

    @Override
    public Object newObject(Object param) {
        GameListData.GiftList obj = new GameListData.GiftList();
        obj.groupId = (Integer)param;
        return obj;
    }
}
