package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A cache of kvo objects by key. An entry's object is made, from the class asked for, the
 * first time it is wanted.
 */
public class KvoCache {
    private final Map<Object, Entry> entries = new HashMap<Object, Entry>();

    public static KvoCache of(String name, Object codec) {
        return new KvoCache();
    }

    /**
     * The entry of key; with create, a new empty entry when there is none, else null.
     */
    public synchronized Entry lookup(Object key, boolean create) {
        Entry entry = entries.get(key);
        if (entry == null && create) {
            entry = new Entry(key);
            entries.put(key, entry);
        }
        return entry;
    }

    public static class Entry {
        public final Object key;
        /**
         * Whether the last create call made the object.
         */
        public boolean created;
        private Object object;

        Entry(Object key) {
            this.key = key;
        }

        public synchronized <T> T create(Class<T> cls) {
            created = object == null;
            if (created) {
                try {
                    object = cls.newInstance();
                } catch (InstantiationException e) {
                    throw new IllegalStateException(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return cls.cast(object);
        }
    }
}
