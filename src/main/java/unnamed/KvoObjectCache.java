package unnamed;

/**
 * ObjectCache under the name some callers use.
 */
public class KvoObjectCache extends ObjectCache {
    private KvoObjectCache(String name, Factory factory) {
        super(name, 16, factory);
    }

    public static KvoObjectCache create(String name, Factory factory) {
        return new KvoObjectCache(name, factory);
    }
}
