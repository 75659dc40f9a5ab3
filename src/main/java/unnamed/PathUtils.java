package unnamed;

import android.util.Patterns;

/**
 * StringUtils3 under the name some callers use.
 */
public class PathUtils extends StringUtils3 {
    public static boolean isValidUrl(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }
}
