/*
 * Instances come only from forName, and each one passes 16 as ObjectCache's second argument.
 * lookup forwards unchanged to get.
 */
package unnamed;

/**
 * ObjectCache under the name some callers use.
 */
public class RecordCache extends ObjectCache {
    private RecordCache(String name, Factory factory) {
        super(name, 16, factory);
    }

    public static RecordCache forName(String name, Factory factory) {
        return new RecordCache(name, factory);
    }

    public Entry lookup(Object key, boolean create) {
        return get(key, create);
    }
}
