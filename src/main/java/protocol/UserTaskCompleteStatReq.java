/*
 * Request message that carries a query window for task-completion statistics as two optional
 * signed 64-bit values, start and end. The Builder fills them and build() passes them straight to
 * the private constructor without validation. Nothing checks that either bound is set or that
 * startTime is not later than endTime.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.SINT64;

public final class UserTaskCompleteStatReq extends Message {

    /**
     * Both bounds are SINT64, which uses zigzag encoding, so negative values encode as compactly
     * as small positive ones.
     */
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    /**
     * 查询开始时间
     */
    @ProtoField(tag = 1, type = SINT64)
    public final Long startTime;
    /**
     * 查询结束时间
     */
    @ProtoField(tag = 2, type = SINT64)
    public final Long endTime;

    private UserTaskCompleteStatReq(Builder builder) {
        super();
        startTime = builder.startTime;
        endTime = builder.endTime;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskCompleteStatReq)) return false;
        UserTaskCompleteStatReq o1 = (UserTaskCompleteStatReq) o;
        // Compares both bounds with null-safe equality; an unset bound equals only another unset
        // bound.
        return equals(startTime, o1.startTime)
                && equals(endTime, o1.endTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A Long hashes by folding its high and low 32 bits together, so small values hash to
            // themselves. For example, startTime 5 with endTime 9 gives 5*37+9 = 194.
            result = startTime != null ? startTime.hashCode() : 0;
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTaskCompleteStatReq> {

        public Long startTime;
        public Long endTime;

        public Builder() {
        }

        public Builder(UserTaskCompleteStatReq message) {
            super(message);
            // A null source message leaves both bounds null.
            if (message == null) return;
            startTime = message.startTime;
            endTime = message.endTime;
        }

        /**
         * 查询开始时间
         */
        public Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * 查询结束时间
         */
        public Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public UserTaskCompleteStatReq build() {
            // Performs no validation, so a reversed or half-open window is built as given.
            return new UserTaskCompleteStatReq(this);
        }
    }
}
