package unnamed;

/**
 * Settings the server can hand the app. Discount: the text of the recharge offer, null while
 * there is none.
 */
public class AppConfig {
    public static class Discount {
        public static String discount_info;
    }
}
