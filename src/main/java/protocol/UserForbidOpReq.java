/*
 * Defines an immutable Wire protobuf request that pairs one nested UserForbidInfo message with an
 * EntityOpType, both optional and set through the nested Builder. build() copies both values
 * unchanged into the private constructor, equality compares both, and the hash is cached after its
 * first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidOpReq extends Message {

    /**
     * Not applied on build: an opType that is never set stays null, and a reader that wants
     * EntityOpType_Get must substitute it.
     */
    public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;
    /**
     * No Datatype is given because the field is a nested message; its part of equality and the
     * hash comes from UserForbidInfo's own equals and hashCode.
     */
    @ProtoField(tag = 1)
    public final UserForbidInfo forbidInfo;
    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final EntityOpType opType;

    private UserForbidOpReq(UserForbidOpReq.Builder builder) {
        this.forbidInfo = builder.forbidInfo;
        this.opType = builder.opType;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserForbidOpReq)) {
            return false;
        } else {
            UserForbidOpReq o1 = (UserForbidOpReq) o;
            return this.equals(this.forbidInfo, o1.forbidInfo) && this.equals(this.opType, o1.opType);
        }
    }

    /**
     * Folds the nested message's cached hash with the enum's hash, which is identity-based, so the
     * value stays stable within one JVM run but can differ between runs and should not be stored.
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

    public static final class Builder extends com.squareup.wire.Message.Builder<UserForbidOpReq> {
        public UserForbidInfo forbidInfo;
        public EntityOpType opType;

        public Builder() {
        }

        public Builder(UserForbidOpReq message) {
            super(message);
            if (message != null) {
                this.forbidInfo = message.forbidInfo;
                this.opType = message.opType;
            }

        }

        public UserForbidOpReq.Builder forbidInfo(UserForbidInfo forbidInfo) {
            this.forbidInfo = forbidInfo;
            return this;
        }

        public UserForbidOpReq.Builder opType(EntityOpType opType) {
            this.opType = opType;
            return this;
        }

        /**
         * Nothing checks that forbidInfo is set, so a request carrying only opType, or neither
         * field, builds without error.
         */
        public UserForbidOpReq build() {
            return new UserForbidOpReq(this);
        }
    }
}
