/*
 * Data holder that Gson fills from a JSON reply; JSON keys map to the public fields by exact name.
 */
package unnamed;

import com.duowan.fw.KeepAnnotation;
import com.google.gson.Gson;

@KeepAnnotation
public class YYPayAuthResult {
    @KeepAnnotation
    public String callbackAddr;
    @KeepAnnotation
    public String commission;
    @KeepAnnotation
    public String displayMessage;
    @KeepAnnotation
    public String duowanb;
    @KeepAnnotation
    public String info;
    @KeepAnnotation
    public boolean success;
    @KeepAnnotation
    public String urlKey;
    @KeepAnnotation
    public String urlType;

    /**
     * Logs the raw JSON, then parses it. Any Gson exception is logged and printed and leaves the
     * return value null, so callers must check for null.
     */
    public static YYPayAuthResult fromJson(String json) {
        Logger.info(YYPayAuthResult.class, "YYPayAuth serialFrom json: " + json);
        YYPayAuthResult payAuthResult = null;
        try {
            Gson gson = new Gson();
            payAuthResult = gson.fromJson(json, YYPayAuthResult.class);
        }
        catch (Exception e) {
            Logger.error(YYPayAuthResult.class, "YYPayAuth serialFrom json failed: " + e);
            e.printStackTrace();
        }
        return payAuthResult;
    }
}
