/*
 * Holds a raw Alipay reply and splits it on demand: parse() fills resultStatus, memo and result
 * from their key={...} pairs, then builds status from the code table.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The text an Alipay payment answers, "resultStatus={code};memo={..};result={..}", read into its
 * parts; status is the code's meaning followed by the code, e.g. "支付成功(9000)".
 */
public class AliPayResult {
    private static final Map<String, String> sResultStatus = new HashMap<String, String>();

    static {
        sResultStatus.put("9000", "支付成功");
        sResultStatus.put("8000", "正在处理中");
        sResultStatus.put("4000", "订单支付失败");
        sResultStatus.put("6001", "用户中途取消");
        sResultStatus.put("6002", "网络连接出错");
    }

    private final String rawResult;
    public String resultStatus;
    public String memo;
    public String result;
    public String status;

    public AliPayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    /**
     * parse must run before the public fields are read; with no raw text every field stays null.
     */
    public void parse() {
        if (rawResult == null) {
            return;
        }
        resultStatus = valueOf("resultStatus");
        memo = valueOf("memo");
        result = valueOf("result");
        if (resultStatus != null) {
            String meaning = sResultStatus.get(resultStatus);
            // An unknown code falls back to memo, so code 7000 with memo x gives x(7000); if memo
            // is null too, the text null is used.
            status = (meaning != null ? meaning : memo) + "(" + resultStatus + ")";
        }
    }

    /**
     * Reads from after the first key={ up to the next }, or to the end if there is none, so in
     * resultStatus={6001};memo={} the memo is empty. An absent key gives null.
     */
    private String valueOf(String key) {
        String prefix = key + "={";
        int start = rawResult.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        int end = rawResult.indexOf("}", start);
        return end < 0 ? rawResult.substring(start) : rawResult.substring(start, end);
    }
}
