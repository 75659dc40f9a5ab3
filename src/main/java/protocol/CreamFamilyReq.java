/*
 * Request carrying a REQUIRED start and end time and an optional repeated list of string ids. Both
 * times use the zigzag sint64 encoding, which keeps negative values compact. The times are copied
 * directly from the Builder. The id list instead passes checkForNulls in its setter and
 * immutableCopyOf in the constructor. build() requires both times before construction, and equals
 * and the cached hashCode cover all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class CreamFamilyReq extends Message {

    /**
     * The constructor does not apply these defaults. The times are REQUIRED anyway, and an unset
     * id list goes through immutableCopyOf as null.
     */
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final List<String> DEFAULT_WSIDS = Collections.emptyList();
    /**
     * 开始时间
     */
    @ProtoField(tag = 1, type = Datatype.SINT64, label = Label.REQUIRED)
    public final Long startTime;
    /**
     * 结束时间
     */
    @ProtoField(tag = 2, type = Datatype.SINT64, label = Label.REQUIRED)
    public final Long endTime;
    /**
     * Repeated and not REQUIRED, so build() accepts a builder that never set it.
     */
    @ProtoField(tag = 3, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> wsids;

    private CreamFamilyReq(Builder builder) {
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.wsids = immutableCopyOf(builder.wsids);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreamFamilyReq)) return false;
        CreamFamilyReq o = (CreamFamilyReq) other;
        return equals(startTime, o.startTime)
                && equals(endTime, o.endTime)
                && equals(wsids, o.wsids);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = startTime != null ? startTime.hashCode() : 0;
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            // A null list adds 1, and an empty list adds List.hashCode, which is also 1. Example:
            // startTime 1, endTime 2 and an empty wsids give (1 * 37 + 2) * 37 + 1 = 1444.
            result = result * 37 + (wsids != null ? wsids.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CreamFamilyReq> {

        public Long startTime;
        public Long endTime;
        public List<String> wsids;

        public Builder() {
        }

        public Builder(CreamFamilyReq message) {
            super(message);
            if (message == null) return;
            this.startTime = message.startTime;
            this.endTime = message.endTime;
            this.wsids = copyOf(message.wsids);
        }

        /**
         * 开始时间
         */
        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * 结束时间
         */
        public Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder wsids(List<String> wsids) {
            this.wsids = checkForNulls(wsids);
            return this;
        }

        @Override
        public CreamFamilyReq build() {
            // Throws if startTime or endTime is null. It does not compare the two, so an end
            // before the start is accepted here.
            checkRequiredFields();
            return new CreamFamilyReq(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
