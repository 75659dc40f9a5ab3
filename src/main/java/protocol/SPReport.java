/*
 * Numbers the two report operations, reporting a violator at 1 and sending a log at 2; neither has
 * a response constant. valueOf(int) returns null for any other number, 0 included.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 举报与日志服务 `Report`.
 */
public enum SPReport implements ProtoEnum {
    PReportViolatorReq(1),
    PReportLogReq(2);

    public static final int PReportViolatorReq_VALUE = 1;
    public static final int PReportLogReq_VALUE = 2;

    private final int value;

    private SPReport(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static SPReport valueOf(int value) {
        switch (value) {
            case 1: return PReportViolatorReq;
            case 2: return PReportLogReq;
            default: return null;
        }
    }
}
