package unnamed;

/**
 * Logger under the name some callers use.
 */
public class AppLog extends Logger {
}
