/*
 * An immutable request carrying a single optional string, report, at protobuf tag 1. The nested
 * Builder collects the string and build wraps it. equals and hashCode depend on that string alone,
 * and the hash is cached after its first nonzero computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ReportLogReq extends Message
{
    /**
     * Default for readers when report is null; build leaves an unset report null, not empty.
     */
    public static final String DEFAULT_REPORT = "";

    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final String report;

    private ReportLogReq(ReportLogReq.Builder builder)
    {
        this.report = builder.report;
        this.setBuilder(builder);
        return;
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o != this) {
            if (o instanceof ReportLogReq) {
                // The null-safe helper treats two null reports as equal.
                result = this.equals(this.report, ((ReportLogReq) o).report);
            } else {
                result = false;
            }
        }

        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            String reportValue = this.report;
            if (reportValue != null) {
                // The hash is the string's own hash, so an empty report and a null report both
                // give 0 and are recomputed on every call.
                result = this.report.hashCode();
            } else {
                result = 0;
            }

            this.hashCode = result;
        }

        return result;
    }

    public static ReportLogReq.Builder newBuilder() {
        return new ReportLogReq.Builder();
    }
    
    public static final class Builder extends Message.Builder<ReportLogReq>
    {
        public String report;

        public Builder()
        {
            super();
            return;
        }

        public Builder(ReportLogReq req)
        {
            super(req);
            if (req != null) {
                // A null req leaves report null.
                this.report = req.report;
            }

            return;
        }

        public ReportLogReq.Builder report(String report)
        {
            this.report = report;
            return this;
        }

        public ReportLogReq build()
        {
            return new ReportLogReq(this);
        }
    }
}
