// A stand-in for the Alipay SDK's device tracking and request signing (the SDK cannot be had):
// there is no tracking server to send to, and no signing key, so nothing is signed.
package unnamed;

import android.content.Context;

import java.util.Map;

public class TrackingManager {
    public static String destination;

    private final Context context;

    public TrackingManager(Context context) {
        this.context = context;
    }

    public String sign(Map<String, String> values) {
        return null;
    }
}
