// A stand-in for the Alipay SDK's error report: errors go to the Android log, nothing is uploaded.
package unnamed;

import android.util.Log;

public class ErrorReporter2 {
    public static void report(Throwable e) {
        Log.w("ErrorReporter2", e);
    }
}
