package unnamed;

import com.duowan.fw.KeepAnnotation;
import com.google.gson.Gson;

public class YYPayResult {
    @KeepAnnotation
    public int code;
    @KeepAnnotation
    public String info;

    /**
     * Same contract as YYPayAuthResult.fromJson: null on parse failure, never an exception. code stays 0 when its
     * key is absent.
     */
    public static YYPayResult fromJson(String json) {
        Logger.info(YYPayResult.class, "YYPayResult serialFrom json: " + json);
        YYPayResult payResult = null;
        try {
            Gson gson = new Gson();
            payResult = gson.fromJson(json, YYPayResult.class);
        }
        catch (Exception e) {
            Logger.error(YYPayResult.class, "YYPayResult serialFrom json failed: " + e);
            e.printStackTrace();
        }
        return payResult;
    }
}
