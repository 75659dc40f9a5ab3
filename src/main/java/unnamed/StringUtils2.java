package unnamed;

import java.util.Map;

/**
 * StringUtils3 under the name some callers use.
 */
public class StringUtils2 extends StringUtils3 {
    public static boolean isMapEmpty(Map<?, ?> m) {
        return isEmpty(m);
    }
}
