/*
 * Creates a GuildInfo for a cache key, which must be a Long gid.
 */
package unnamed;

final class GuildInfoFactory extends ObjectCache.ObjectFactory {

    @Override
    public Object newObject(Object key) {
        GuildInfo x = new GuildInfo();
        x.gid = (Long) key;
        return x;
    }

}
