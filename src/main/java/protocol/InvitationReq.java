/*
 * Requests invitation data for three time windows: month, week and today. Each window is given by
 * a start and an end timestamp, stored as required sint64 fields at tags 2 to 7. Callers set all
 * six through the Builder, and build() first calls checkRequiredFields, which in Wire rejects a
 * builder that still has any required field null. Only then does the private constructor run, and
 * the message is immutable afterwards. equals and hashCode walk the six fields in tag order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class InvitationReq extends Message {

    /**
     * Neither the constructor nor the builder applies these defaults. A build with any field unset
     * fails in checkRequiredFields instead of falling back to 0. The sint64 type uses zigzag
     * encoding, so negative values also encode compactly.
     */
    public static final Long DEFAULT_TIMEMONTHSTART = 0L;
    public static final Long DEFAULT_TIMEMONTHEND = 0L;
    public static final Long DEFAULT_TIMEWEEKSTART = 0L;
    public static final Long DEFAULT_TIMEWEEKEND = 0L;
    public static final Long DEFAULT_TIMETODAYSTART = 0L;
    public static final Long DEFAULT_TIMETODAYEND = 0L;

    /**
     * 本月开始时间戳
     */
    @ProtoField(tag = 2, type = Datatype.SINT64, label = Label.REQUIRED)
    public final Long timeMonthStart;

    /**
     * 本月结束时间戳
     */
    @ProtoField(tag = 3, type = Datatype.SINT64, label = Label.REQUIRED)
    public final Long timeMonthEnd;

    /**
     * 本周开始时间戳
     */
    @ProtoField(tag = 4, type = Datatype.SINT64, label = Label.REQUIRED)
    public final Long timeWeekStart;

    /**
     * 本周结束时间戳
     */
    @ProtoField(tag = 5, type = Datatype.SINT64, label = Label.REQUIRED)
    public final Long timeWeekEnd;

    /**
     * 今日开始时间戳
     */
    @ProtoField(tag = 6, type = Datatype.SINT64, label = Label.REQUIRED)
    public final Long timeTodayStart;

    /**
     * 今日结束时间戳
     */
    @ProtoField(tag = 7, type = Datatype.SINT64, label = Label.REQUIRED)
    public final Long timeTodayEnd;

    private InvitationReq(Builder builder) {
        // Values are copied without range checks, so nothing here enforces that a start comes
        // before its end.
        this.timeMonthStart = builder.timeMonthStart;
        this.timeMonthEnd = builder.timeMonthEnd;
        this.timeWeekStart = builder.timeWeekStart;
        this.timeWeekEnd = builder.timeWeekEnd;
        this.timeTodayStart = builder.timeTodayStart;
        this.timeTodayEnd = builder.timeTodayEnd;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof InvitationReq)) return false;
        InvitationReq o = (InvitationReq) obj;
        return equals(timeMonthStart, o.timeMonthStart)
                && equals(timeMonthEnd, o.timeMonthEnd)
                && equals(timeWeekStart, o.timeWeekStart)
                && equals(timeWeekEnd, o.timeWeekEnd)
                && equals(timeTodayStart, o.timeTodayStart)
                && equals(timeTodayEnd, o.timeTodayEnd);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The six fields feed the hash in tag order, and each step multiplies by 37. With
            // month start 1, month end 2 and all others 0, the result is 1*37^5 + 2*37^4 =
            // 73092279. Larger timestamps wrap silently on int overflow, and an all-zero request
            // hashes to 0, which is never cached.
            result = timeMonthStart != null ? timeMonthStart.hashCode() : 0;
            result = result * 37 + (timeMonthEnd != null ? timeMonthEnd.hashCode() : 0);
            result = result * 37 + (timeWeekStart != null ? timeWeekStart.hashCode() : 0);
            result = result * 37 + (timeWeekEnd != null ? timeWeekEnd.hashCode() : 0);
            result = result * 37 + (timeTodayStart != null ? timeTodayStart.hashCode() : 0);
            result = result * 37 + (timeTodayEnd != null ? timeTodayEnd.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<InvitationReq> {

        public Long timeMonthStart;
        public Long timeMonthEnd;
        public Long timeWeekStart;
        public Long timeWeekEnd;
        public Long timeTodayStart;
        public Long timeTodayEnd;

        public Builder() {
            super();
        }

        /**
         * Copy constructor for editing an existing request. All six timestamps are carried over,
         * setters may then replace single ones, and build() checks them again.
         */
        public Builder(InvitationReq message) {
            super(message);
            if (message == null) return;
            this.timeMonthStart = message.timeMonthStart;
            this.timeMonthEnd = message.timeMonthEnd;
            this.timeWeekStart = message.timeWeekStart;
            this.timeWeekEnd = message.timeWeekEnd;
            this.timeTodayStart = message.timeTodayStart;
            this.timeTodayEnd = message.timeTodayEnd;
        }

        /**
         * 本月开始时间戳
         */
        public Builder timeMonthStart(Long timeMonthStart) {
            // The setter accepts null; the gap is only caught when build() runs
            // checkRequiredFields.
            this.timeMonthStart = timeMonthStart;
            return this;
        }

        /**
         * 本月结束时间戳
         */
        public Builder timeMonthEnd(Long timeMonthEnd) {
            this.timeMonthEnd = timeMonthEnd;
            return this;
        }

        /**
         * 本周开始时间戳
         */
        public Builder timeWeekStart(Long timeWeekStart) {
            this.timeWeekStart = timeWeekStart;
            return this;
        }

        /**
         * 本周结束时间戳
         */
        public Builder timeWeekEnd(Long timeWeekEnd) {
            this.timeWeekEnd = timeWeekEnd;
            return this;
        }

        /**
         * 今日开始时间戳
         */
        public Builder timeTodayStart(Long timeTodayStart) {
            this.timeTodayStart = timeTodayStart;
            return this;
        }

        /**
         * 今日结束时间戳
         */
        public Builder timeTodayEnd(Long timeTodayEnd) {
            this.timeTodayEnd = timeTodayEnd;
            return this;
        }

        @Override
        public InvitationReq build() {
            // This check must come before the constructor so that an incomplete request never
            // exists as a message. It throws rather than returning null.
            checkRequiredFields();
            return new InvitationReq(this);
        }
    }
}
