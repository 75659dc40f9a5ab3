package unnamed;

/**
 * StringUtils3 under the name some callers use.
 */
public class StringUtil extends StringUtils3 {
}
