package unnamed;

/**
 * The channel this build is published through.
 */
public class ChannelConfig {
    public static final String channel = "official";
    public static final String CHANNEL = channel;
}
