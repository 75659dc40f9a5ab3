/*
 * Immutable Wire response message whose only content is the required unsigned 64-bit uid. The
 * builder takes the uid, build() enforces its presence, and the constructor copies it before
 * calling setBuilder. equality and hashing depend on the uid alone, and the hash is cached when
 * non-zero.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserProfileViewRes extends Message {

    public static final Long DEFAULT_UID = 0L;
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long uid;

    private UserProfileViewRes(Builder builder) {
        uid = builder.uid;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj != this) {
            check:
            {
                if (obj instanceof UserProfileViewRes) {
                    UserProfileViewRes other = (UserProfileViewRes) obj;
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
            // Example: uid 42 hashes to 42 through Long.hashCode; a uid of 0 or null hashes to 0
            // and is recomputed on every call, because 0 marks an empty cache.
            result = (this.uid != null ? this.uid.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserProfileViewRes> {

        public Long uid;

        public Builder() {
        }

        public Builder(UserProfileViewRes message) {
            super(message);
            if (message != null) {
                this.uid = message.uid;
            }

        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public UserProfileViewRes build() {
            // Throws while uid is still null, so every built response carries a uid.
            checkRequiredFields();
            return new UserProfileViewRes(this);
        }
    }
}
