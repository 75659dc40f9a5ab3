/*
 * Immutable Wire response message that echoes a single required unsigned 64-bit ruid. The builder
 * takes ruid, build() enforces that it is set, and the constructor copies it and calls setBuilder.
 * equals compares ruid only, and hashCode caches ruid's hash once it is non-zero.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserRecommendRegisterRes extends Message {

    public static final Long DEFAULT_RUID = 0L;
    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long ruid;

    private UserRecommendRegisterRes(Builder builder) {
        ruid = builder.ruid;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj != this) {
            check:
            {
                if (obj instanceof UserRecommendRegisterRes) {
                    UserRecommendRegisterRes other = (UserRecommendRegisterRes) obj;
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
            // Example: ruid 2^32 + 1 hashes to 1 ^ 1 = 0, since Long.hashCode XORs the two halves,
            // so this value is never cached.
            result = (this.ruid != null ? this.ruid.hashCode() : 0);
            hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserRecommendRegisterRes> {

        public Long ruid;

        public Builder() {
        }

        public Builder(UserRecommendRegisterRes message) {
            super(message);
            if (message != null) {
                this.ruid = message.ruid;
            }

        }

        public Builder ruid(Long ruid) {
            this.ruid = ruid;
            return this;
        }

        public UserRecommendRegisterRes build() {
            // Throws while ruid is null, so a built response always carries a ruid.
            checkRequiredFields();
            return new UserRecommendRegisterRes(this);
        }
    }
}
