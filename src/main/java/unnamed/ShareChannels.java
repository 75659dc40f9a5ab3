/*
 * Turns a numeric share channel into its short name string. Codes 1 to 7 have fixed names, and
 * every other value, including 0 and negatives, gives "unknown".
 */
package unnamed;

public class ShareChannels {
    public static String channelName(final int channel) {
        switch (channel) {
            case 3:
                return "weixin";
            case 4:
                return "weixin_timeline";
            case 5:
                return "weibo";
            case 6:
                return "qq";
            case 7:
                return "qzone";
            case 1:
                return "fans";
            case 2:
                return "hall";
            default:
                return "unknown";
        }
    }
}
