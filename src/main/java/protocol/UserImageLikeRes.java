/*
 * An immutable protobuf response that echoes the required user and image ids of a like request and
 * adds an optional total count. The nested Builder stages the three values, and build() insists on
 * both ids before the private constructor copies them onto final fields. equals and hashCode cover
 * likeUserId, imageId and total in that order, and the hash is cached on the instance after its
 * first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserImageLikeRes extends Message {

    /**
     * The constructor never falls back to these, so a response built without total carries null
     * for it.
     */
    public static final Long DEFAULT_LIKEUSERID = 0L;
    public static final Integer DEFAULT_IMAGEID = 0;
    public static final Integer DEFAULT_TOTAL = 0;

    @ProtoField(label = REQUIRED, tag = 1, type = UINT64)
    public final Long likeUserId;

    @ProtoField(label = REQUIRED, tag = 2, type = UINT32)
    public final Integer imageId;

    /**
     * Optional, so a response may omit the count while still carrying both required ids.
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer total;

    private UserImageLikeRes(Builder builder) {
        this.likeUserId = builder.likeUserId;
        this.imageId = builder.imageId;
        this.total = builder.total;
        // Hands builder-held state, such as unknown fields, to the base Message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserImageLikeRes)) return false;
        UserImageLikeRes o2 = (UserImageLikeRes) o;
        return equals(likeUserId, o2.likeUserId)
                && equals(imageId, o2.imageId)
                && equals(total, o2.total);
    }

    @Override
    public int hashCode() {
        // Computed once and stored unless the result is 0. Example: likeUserId 3, imageId 4 and
        // total 9 give 3, then 115, then 115*37+9 = 4264.
        int result = hashCode;
        if (result == 0) {
            result = (likeUserId != null ? likeUserId.hashCode() : 0);
            result = result * 37 + (imageId != null ? imageId.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserImageLikeRes> {

        public Long likeUserId;
        public Integer imageId;
        public Integer total;

        public Builder() {
        }

        /**
         * Seeds the builder from an existing response so a caller can, for example, change total
         * and rebuild; null leaves all fields unset.
         */
        public Builder(UserImageLikeRes message) {
            super(message);
            if (message == null) return;
            this.likeUserId = message.likeUserId;
            this.imageId = message.imageId;
            this.total = message.total;
        }

        public Builder likeUserId(Long likeUserId) {
            this.likeUserId = likeUserId;
            return this;
        }

        public Builder imageId(Integer imageId) {
            this.imageId = imageId;
            return this;
        }

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        @Override
        public UserImageLikeRes build() {
            // Throws when either id is missing; total may stay null.
            checkRequiredFields();
            return new UserImageLikeRes(this);
        }
    }
}
