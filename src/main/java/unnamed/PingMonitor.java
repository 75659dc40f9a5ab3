/*
 * One shared instance whose getPing reads PingConfig.pingValue on every call.
 */
package unnamed;

public class PingMonitor {
    private static final PingMonitor instance = new PingMonitor();

    public static PingMonitor getInstance() {
        return instance;
    }

    public long getPing() {
        return PingConfig.pingValue;
    }
}
