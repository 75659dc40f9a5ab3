package unnamed;

/**
 * ErrorHandler under the name some callers use.
 */
public class ErrorReporter3 extends ErrorHandler {
}
