package unnamed;

/**
 * The clock of StatisticsManager's records.
 */
public class StatisticsStore {

    /**
     * The current time in milliseconds, moved by offset.
     */
    public static long getTime(long offset) {
        return System.currentTimeMillis() + offset;
    }
}
