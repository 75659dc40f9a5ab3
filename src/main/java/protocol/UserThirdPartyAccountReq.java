/*
 * Carries a request keyed by a user's uid as a Wire message with one required unsigned 64-bit
 * field. It is filled through the Builder, and build() refuses to create the message until uid is
 * set. Equality and hashing use uid alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 通过uid查找第三方账户
 */
public final class UserThirdPartyAccountReq extends Message {

    public static final Long DEFAULT_UID = 0L;

    /**
     * Required: build() checks it, so a builder without a uid never yields a message.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long uid;

    private UserThirdPartyAccountReq(Builder builder) {
        this.uid = builder.uid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserThirdPartyAccountReq)) return false;
        UserThirdPartyAccountReq other = (UserThirdPartyAccountReq) o;
        return equals(uid, other.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Long.hashCode folds the 64 bits to 32, so uid 1 hashes to 1. The result is cached in the
        // base class's hashCode field.
        return result != 0 ? result :
                (hashCode = uid != null ? uid.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserThirdPartyAccountReq> {

        public Long uid;

        public Builder() {
        }

        public Builder(UserThirdPartyAccountReq message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public UserThirdPartyAccountReq build() {
            checkRequiredFields();
            return new UserThirdPartyAccountReq(this);
        }
    }
}
