// A stand-in for the Alipay SDK's error report: the lines go to the Android log, nothing is
// uploaded.
package unnamed;

import android.util.Log;

import java.util.List;

public class ErrorReporter {
    public static String stackTraceOf(Throwable e) {
        return Log.getStackTraceString(e);
    }

    public static void report(List<String> lines) {
        for (String line : lines) {
            Log.w("ErrorReporter", line);
        }
    }
}
