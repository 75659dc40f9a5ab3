/*
 * Immutable Wire request message with one optional boolean field, detail. The builder holds
 * detail, and build() constructs the message without any required-field check, so detail may stay
 * null. equals compares detail alone, and hashCode caches its hash.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserRedPacketStatReq extends Message {

    /**
     * The default is true, but nothing here applies it; an unset detail stays null.
     */
    public static final Boolean DEFAULT_DETAIL = true;
    @ProtoField(tag = 1, type = Datatype.BOOL)
    public final Boolean detail;

    private UserRedPacketStatReq(Builder builder) {
        detail = builder.detail;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj != this) {
            check:
            {
                if (obj instanceof UserRedPacketStatReq) {
                    UserRedPacketStatReq other = (UserRedPacketStatReq) obj;
                    if (equals(this.detail, other.detail)) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Boolean hashes to 1231 for true and 1237 for false, so either value is cached; only
            // a null detail yields 0 and is recomputed on each call.
            result = (this.detail != null ? this.detail.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserRedPacketStatReq> {

        public Boolean detail;

        public Builder() {
        }

        public Builder(UserRedPacketStatReq message) {
            super(message);
            if (message != null) {
                this.detail = message.detail;
            }

        }

        public Builder detail(Boolean detail) {
            this.detail = detail;
            return this;
        }

        public UserRedPacketStatReq build() {
            // No required-field check is needed, since detail is optional.
            return new UserRedPacketStatReq(this);
        }
    }
}
