package unnamed;

/**
 * ObjectCache under the name some callers use.
 */
public class TypeInfo extends ObjectCache {
    private TypeInfo(String name, Factory factory) {
        super(name, 16, factory);
    }

    public static TypeInfo register(String name, Factory factory) {
        return new TypeInfo(name, factory);
    }
}
