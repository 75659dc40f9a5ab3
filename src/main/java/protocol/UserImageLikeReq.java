/*
 * An immutable protobuf request naming a user id and an image id, both required. The nested
 * Builder collects the two values, and build() rejects the request if either is null before the
 * private constructor freezes them. equals compares both fields null-safely, and hashCode combines
 * them with a multiplier of 37, caching the result on the instance.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserImageLikeReq extends Message {

    public static final Long DEFAULT_LIKEUSERID = 0L;
    public static final Integer DEFAULT_IMAGEID = 0;

    /**
     * The id is encoded as an unsigned 64-bit value but is held in a signed Long, so ids above
     * Long.MAX_VALUE appear negative in Java.
     */
    @ProtoField(label = REQUIRED, tag = 1, type = UINT64)
    public final Long likeUserId;

    @ProtoField(label = REQUIRED, tag = 2, type = UINT32)
    public final Integer imageId;

    private UserImageLikeReq(Builder builder) {
        this.likeUserId = builder.likeUserId;
        this.imageId = builder.imageId;
        // Passes builder-held state, such as unknown fields, to the base Message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserImageLikeReq)) return false;
        UserImageLikeReq o2 = (UserImageLikeReq) o;
        return equals(likeUserId, o2.likeUserId)
                && equals(imageId, o2.imageId);
    }

    @Override
    public int hashCode() {
        // Zero marks an uncomputed hash. Example: likeUserId 3 and imageId 4 give 3*37+4 = 115.
        int result = hashCode;
        if (result == 0) {
            result = (likeUserId != null ? likeUserId.hashCode() : 0);
            result = result * 37 + (imageId != null ? imageId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserImageLikeReq> {

        public Long likeUserId;
        public Integer imageId;

        public Builder() {
        }

        /**
         * A null source leaves both ids null, so build() would then fail until both are set.
         */
        public Builder(UserImageLikeReq message) {
            super(message);
            if (message == null) return;
            this.likeUserId = message.likeUserId;
            this.imageId = message.imageId;
        }

        public Builder likeUserId(Long likeUserId) {
            this.likeUserId = likeUserId;
            return this;
        }

        public Builder imageId(Integer imageId) {
            this.imageId = imageId;
            return this;
        }

        @Override
        public UserImageLikeReq build() {
            // Both likeUserId and imageId must be non-null here, otherwise building throws.
            checkRequiredFields();
            return new UserImageLikeReq(this);
        }
    }
}
