package unnamed;

/**
 * Whether the app logs its debug traces (screen life cycles, upload timings, focus changes).
 */
public class DebugConfig {
    public static final boolean DEBUG = true;
    public static final boolean enabled = DEBUG;
}
