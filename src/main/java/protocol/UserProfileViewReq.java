/*
 * Immutable Wire request message that names a user by an unsigned 64-bit uid for a profile view.
 * The builder holds the uid, and build() refuses to proceed while it is null. The private
 * constructor copies the uid and calls setBuilder. equals compares the uid alone, and hashCode
 * caches the uid's hash.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserProfileViewReq extends Message {

    public static final Long DEFAULT_UID = 0L;
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long uid;

    private UserProfileViewReq(Builder builder) {
        uid = builder.uid;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj != this) {
            check:
            {
                if (obj instanceof UserProfileViewReq) {
                    UserProfileViewReq other = (UserProfileViewReq) obj;
                    if (equals(this.uid, other.uid)) {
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
            // Long hashes by XOR-ing its high and low 32 bits, so a uid of 5 hashes to 5; a null
            // uid gives 0, which is never cached and is recomputed on each call.
            result = (this.uid != null ? this.uid.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserProfileViewReq> {

        public Long uid;

        public Builder() {
        }

        public Builder(UserProfileViewReq message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
            }

        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public UserProfileViewReq build() {
            // uid is REQUIRED, so this throws rather than build a message without it.
            checkRequiredFields();
            return new UserProfileViewReq(this);
        }
    }
}
