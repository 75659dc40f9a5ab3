package unnamed;

/**
 * ErrorHandler under the name some callers use.
 */
public class ResultErrorReporter extends ErrorHandler {
}
