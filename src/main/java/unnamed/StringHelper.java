package unnamed;

/**
 * StringUtils3 under the name some callers use.
 */
public class StringHelper extends StringUtils3 {
}
