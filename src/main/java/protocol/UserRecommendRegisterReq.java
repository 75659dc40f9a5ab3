/*
 * Immutable Wire request message that carries a single required unsigned 64-bit ruid. The builder
 * holds ruid, and build() rejects the builder while ruid is null. The constructor copies ruid
 * before calling setBuilder. equals compares ruid alone, and hashCode caches ruid's hash.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserRecommendRegisterReq extends Message {

    public static final Long DEFAULT_RUID = 0L;
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long ruid;

    private UserRecommendRegisterReq(Builder builder) {
        ruid = builder.ruid;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj != this) {
            check:
            {
                if (obj instanceof UserRecommendRegisterReq) {
                    UserRecommendRegisterReq other = (UserRecommendRegisterReq) obj;
                    if (equals(this.ruid, other.ruid)) {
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
            // ruid hashes through Long.hashCode, so 7 gives 7; a null or zero ruid gives 0, which
            // leaves the cache empty, so the hash is recomputed on each call.
            result = (this.ruid != null ? this.ruid.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserRecommendRegisterReq> {

        public Long ruid;

        public Builder() {
        }

        public Builder(UserRecommendRegisterReq message) {
            super(message);
            if (message != null) {
                this.ruid = message.ruid;
            }

        }

        public Builder ruid(Long ruid) {
            this.ruid = ruid;
            return this;
        }

        public UserRecommendRegisterReq build() {
            // ruid is REQUIRED; without it this throws instead of returning a message.
            checkRequiredFields();
            return new UserRecommendRegisterReq(this);
        }
    }
}
