/*
 * Cache factory that builds an idle LiveRoom for the cache key, which must be a Long room id or
 * the cast throws.
 */
package unnamed;

final class LiveRoomFactory extends ObjectCache.Factory {


    @Override
    public Object newObject(Object objClzName) {
        LiveRoomModel.LiveRoom result = new LiveRoomModel.LiveRoom();
        result.roomId = (Long)objClzName;
        result.state = LiveRoomModel.STATE_IDLE;
        return result;
    }
}
