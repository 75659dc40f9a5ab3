/*
 * Builds a UserGameList for ObjectCache, taking uid from the key, which must be a Long.
 */
package unnamed;

final class UserGameListFactory extends ObjectCache.Factory {

    @Override
    public Object newObject(Object param) {
        GameListData.UserGameList obj = new GameListData.UserGameList();
        obj.uid = (Long)param;
        return obj;
    }
}
