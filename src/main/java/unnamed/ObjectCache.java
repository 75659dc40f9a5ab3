package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one object per key, made by the cache's factory the first time the key is asked for, so
 * everything that asks for the same key shares the same object.
 */
public class ObjectCache {
    /**
     * Makes the object of a key. The two hooks are for factories that want them; the cache
     * itself only calls newObject.
     */
    public static abstract class Factory {
        public abstract Object newObject(Object key);

        public void refreshValues(Object target, Object newValue) {
        }

        public void cacheKWB() {
        }
    }

    public static abstract class Creator extends Factory {
    }

    public static abstract class Adapter extends Factory {
    }

    public static abstract class Builder extends Factory {
    }

    public static abstract class CacheBuilder extends Factory {
    }

    public static abstract class ObjectFactory extends Factory {
    }

    /**
     * A cached object with its key.
     */
    public static class Entry {
        public final Object key;
        public final Object value;

        Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        public <T> T cast(Class<T> type) {
            return type.cast(value);
        }

        public <T> T getAs(Class<T> type) {
            return cast(type);
        }

        public <T> T get(Class<T> type) {
            return cast(type);
        }

        public <T> T as(Class<T> type) {
            return cast(type);
        }
    }

    final String name;
    private final Factory factory;
    private final Map<Object, Entry> entries;

    protected ObjectCache(String name, int expectedSize, Factory factory) {
        this.name = name;
        this.factory = factory;
        this.entries = new HashMap<Object, Entry>(expectedSize);
    }

    public static ObjectCache create(String name, Factory factory) {
        return new ObjectCache(name, 16, factory);
    }

    public static ObjectCache create(String name, long expectedSize, Factory factory) {
        return new ObjectCache(name, (int) expectedSize, factory);
    }

    public static ObjectCache register(String name, Factory factory) {
        return create(name, factory);
    }

    /**
     * The entry of the key; with create, one is made when the key has none yet, otherwise null
     * is given for a key that has none.
     */
    public synchronized Entry get(Object key, boolean create) {
        Entry entry = entries.get(key);
        if (entry == null && create) {
            entry = new Entry(key, factory.newObject(key));
            entries.put(key, entry);
        }
        return entry;
    }

    public Entry getEntry(Object key, boolean create) {
        return get(key, create);
    }

    public Entry getOrCreate(Object key, boolean create) {
        return get(key, create);
    }

    public synchronized void clear() {
        entries.clear();
    }

    public void reset() {
        clear();
    }
}
