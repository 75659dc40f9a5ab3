package unnamed;

/**
 * Sends the app's log files to the server on request.
 */
public interface ReportService {
    void report();
}
