/*
 * Signs a map of request values by creating a new TrackingManager for the context on each call;
 * sign is synchronized, so concurrent calls run one at a time.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class RequestSigner {

	private static boolean error = false;
	private static boolean debug = false;

	public static synchronized String sign(Context context,
			Map<String, String> values) {
		return new TrackingManager(context).sign(values);
	}

	public static void setError(boolean error) {
		RequestSigner.error = error;
	}

	public static void setDebug(boolean debug) {
		RequestSigner.debug = debug;
	}
}
