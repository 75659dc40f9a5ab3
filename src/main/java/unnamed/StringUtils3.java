package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Checks and joins for strings and collections. StringUtils, StringUtils2, StringUtil,
 * StringHelper, PathUtils, CollectionUtils and CollectionHelper are this class under other
 * names, each with the few members only its callers use.
 */
public class StringUtils3 {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static boolean isEmpty(Object[] a) {
        return a == null || a.length == 0;
    }

    /**
     * The parts one after another with nothing between them; a null part gives "null".
     */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    /**
     * 0.6 gives "60%".
     */
    public static String formatPercent(float fraction) {
        return Math.round(fraction * 100) + "%";
    }

    /**
     * A new list that can grow, holding the given items in order.
     */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        List<T> list = new ArrayList<T>(items.length);
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return asList(items);
    }
}
