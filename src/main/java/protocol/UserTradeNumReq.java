/*
 * Carries a request stamped with a required time as a Wire message, encoded as a signed 64-bit
 * zigzag value. Callers set time on the Builder and call build(), which refuses to proceed while
 * time is null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserTradeNumReq extends Message {

    /**
     * Default for an unset time, which itself stays null. Because time is sint64, zigzag encoding
     * makes -1 one byte on the wire instead of ten.
     */
    public static final Long DEFAULT_TIME = 0L;

    /**
     * 时间戳
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.SINT64)
    public final Long time;

    private UserTradeNumReq(Builder builder) {
        this.time = builder.time;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTradeNumReq)) return false;
        UserTradeNumReq other = (UserTradeNumReq) o;
        return equals(time, other.time);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        return result != 0 ? result :
                (hashCode = time != null ? time.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTradeNumReq> {

        public Long time;

        public Builder() {
        }

        public Builder(UserTradeNumReq message) {
            super(message);
            if (message == null) return;
            this.time = message.time;
        }

        /**
         * 时间戳
         */
        public Builder time(Long time) {
            this.time = time;
            return this;
        }

        @Override
        public UserTradeNumReq build() {
            // Rejects the build while time is null.
            checkRequiredFields();
            return new UserTradeNumReq(this);
        }
    }
}
