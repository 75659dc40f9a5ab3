// A stand-in for the Alipay SDK's pay-result log: the result text in the SDK's form, written to
// the Android log.
package unnamed;

import android.util.Log;

public class StatusLogger {
    public static String format(int code, String memo, String result) {
        return "resultStatus={" + code + "};memo={" + memo + "};result={" + result + "}";
    }

    public static void log(String status) {
        Log.i("StatusLogger", status);
    }
}
