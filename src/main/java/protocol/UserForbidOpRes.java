/*
 * Defines an immutable Wire protobuf response with the same shape as UserForbidOpReq: a nested
 * UserForbidInfo at tag 1 and an EntityOpType at tag 2, both optional. Values pass through the
 * nested Builder into the private constructor unchanged; equals compares both fields and hashCode
 * caches its result after the first call.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidOpRes extends Message {

    /**
     * The builder does not fall back to this default; an opType that is never set is null after
     * build().
     */
    public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;
    @ProtoField(tag = 1)
    public final UserForbidInfo forbidInfo;
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final EntityOpType opType;

    /**
     * Holds the given UserForbidInfo by reference; that message has only final fields of immutable
     * types, so sharing one instance between a request and a response cannot let either change the
     * other.
     */
    private UserForbidOpRes(UserForbidOpRes.Builder builder) {
        this.forbidInfo = builder.forbidInfo;
        this.opType = builder.opType;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserForbidOpRes)) {
            return false;
        } else {
            UserForbidOpRes o1 = (UserForbidOpRes) o;
            return this.equals(this.forbidInfo, o1.forbidInfo) && this.equals(this.opType, o1.opType);
        }
    }

    /**
     * Example: with forbidInfo null the first term is 0, so the result is just the opType enum's
     * identity hash, which can change from one JVM run to the next.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.forbidInfo != null ? this.forbidInfo.hashCode() : 0;
            result = result * 37 + (this.opType != null ? this.opType.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserForbidOpRes> {
        public UserForbidInfo forbidInfo;
        public EntityOpType opType;

        public Builder() {
        }

        /**
         * Seeds both fields from an existing response so one of them can be changed before
         * rebuilding; the if guard skips the copy when message is null.
         */
        public Builder(UserForbidOpRes message) {
            super(message);
            if (message != null) {
                this.forbidInfo = message.forbidInfo;
                this.opType = message.opType;
            }

        }

        public UserForbidOpRes.Builder forbidInfo(UserForbidInfo forbidInfo) {
            this.forbidInfo = forbidInfo;
            return this;
        }

        public UserForbidOpRes.Builder opType(EntityOpType opType) {
            this.opType = opType;
            return this;
        }

        public UserForbidOpRes build() {
            return new UserForbidOpRes(this);
        }
    }
}
