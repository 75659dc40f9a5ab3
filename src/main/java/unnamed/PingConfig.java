/*
 * Holds the latest ping in a volatile static field that PingMonitor reads.
 */
package unnamed;

public class PingConfig {
    public static volatile long pingValue;
}
