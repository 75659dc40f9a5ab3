package unnamed;

/**
 * StringUtils3 under the name some callers use.
 */
public class CollectionUtils extends StringUtils3 {
    /**
     * Whether an image address already asks the image server for a processed copy.
     */
    public static boolean hasImageSuffix(String uri) {
        return uri != null && uri.contains("?imageView/");
    }
}
