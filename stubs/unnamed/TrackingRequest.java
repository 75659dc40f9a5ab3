// A stand-in for the Alipay SDK's tracking request: it keeps what it was given and sends nothing,
// since there is no tracking server.
package unnamed;

import android.content.Context;

import java.util.Map;

public class TrackingRequest {
    private Map params;

    public void prepare(Context context, Map params) {
        this.params = params;
    }

    public void send(Context context, String destination) {
    }
}
