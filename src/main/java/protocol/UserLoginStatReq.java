/*
 * Holds an immutable query message bounded by a start and an end time string, built through its
 * Builder with no required fields. equals and hashCode cover both bounds.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserLoginStatReq extends Message {

    public static final String DEFAULT_ENDTIME = "";
    public static final String DEFAULT_STARTTIME = "";

    /**
     * Both bounds are free-form strings; nothing here checks their format or that startTime
     * precedes endTime.
     */
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String startTime;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String endTime;

    private UserLoginStatReq(Builder builder) {
        startTime = builder.startTime;
        endTime = builder.endTime;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserLoginStatReq)) {
            return false;
        }
        UserLoginStatReq other = (UserLoginStatReq) obj;
        return equals(startTime, other.startTime)
                && equals(endTime, other.endTime);
    }

    @Override
    public int hashCode() {
        // Cached hash. For example, startTime "a" and endTime null give 97*37+0 = 3589, which is
        // stored for later calls.
        int result = hashCode;
        if (result == 0) {
            result = startTime != null ? startTime.hashCode() : 0;
            result = result * 37 + (endTime != null ? endTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserLoginStatReq> {

        public String startTime;
        public String endTime;

        public Builder() {
        }

        /**
         * A null message leaves both bounds null.
         */
        public Builder(UserLoginStatReq message) {
            super(message);
            if (message == null) {
                return;
            }
            startTime = message.startTime;
            endTime = message.endTime;
        }

        public Builder startTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public UserLoginStatReq build() {
            return new UserLoginStatReq(this);
        }
    }

}
