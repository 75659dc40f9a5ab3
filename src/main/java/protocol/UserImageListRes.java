/*
 * An immutable protobuf response holding one page of a user's images. It has a required user id,
 * optional index and total, a repeated list of UserImage messages, and the same ordering and type
 * enums as the request. The nested Builder stages the values, and build() checks userId before the
 * private constructor freezes them, storing the image list through Wire's immutableCopyOf. The
 * Builder's list setter rejects lists containing nulls, and its copy constructor takes its own
 * copy of the message's list so edits stay in the builder. equals and hashCode cover all six
 * fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserImageListRes extends Message {

    /**
     * The constructor does not apply these defaults to the scalar and enum fields; DEFAULT_IMAGES
     * is the shared empty list that readers may fall back to.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    public static final List<protocol.UserImage> DEFAULT_IMAGES = Collections.emptyList();
    public static final UserImageOrderBy DEFAULT_ORDERBY = UserImageOrderBy.UserImageOrderBy_Default;
    public static final UserImageType DEFAULT_IMAGETYPE = UserImageType.UserImageType_Default;

    @ProtoField(label = REQUIRED, tag = 1, type = UINT64)
    public final Long userId;

    @ProtoField(tag = 2, type = UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer total;

    /**
     * There is no type in the annotation because each element is itself a UserImage message,
     * encoded repeatedly under tag 4.
     */
    @ProtoField(label = REPEATED, tag = 4)
    public final List<protocol.UserImage> images;

    @ProtoField(tag = 5, type = ENUM)
    public final UserImageOrderBy orderBy;

    @ProtoField(tag = 6, type = ENUM)
    public final UserImageType imageType;

    private UserImageListRes(Builder builder) {
        this.userId = builder.userId;
        this.index = builder.index;
        this.total = builder.total;
        // The list is stored through Wire's immutableCopyOf, so later changes to the builder's
        // list do not reach this message.
        this.images = immutableCopyOf(builder.images);
        this.orderBy = builder.orderBy;
        this.imageType = builder.imageType;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserImageListRes)) return false;
        UserImageListRes o2 = (UserImageListRes) o;
        return equals(userId, o2.userId)
                && equals(index, o2.index)
                && equals(total, o2.total)
                && equals(images, o2.images)
                && equals(orderBy, o2.orderBy)
                && equals(imageType, o2.imageType);
    }

    @Override
    public int hashCode() {
        // Cached unless 0. An absent image list contributes 1 rather than 0, so a null list and an
        // empty list hash differently: the empty list's hashCode is 1, but that value is
        // multiplied in exactly like the null case. Example: userId 1 with everything else null
        // gives 1, 37, 1369, 50654, then two more multiplications by 37.
        int result = hashCode;
        if (result == 0) {
            result = (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (total != null ? total.hashCode() : 0);
            result = result * 37 + (images != null ? images.hashCode() : 1);
            result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
            result = result * 37 + (imageType != null ? imageType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserImageListRes> {

        public Long userId;
        public Integer index;
        public Integer total;
        public List<protocol.UserImage> images;
        public UserImageOrderBy orderBy;
        public UserImageType imageType;

        public Builder() {
        }

        /**
         * A null source returns an empty builder; otherwise the image list is copied with copyOf,
         * so adding to the builder's list leaves the source message's list untouched.
         */
        public Builder(UserImageListRes message) {
            super(message);
            if (message == null) return;
            this.userId = message.userId;
            this.index = message.index;
            this.total = message.total;
            this.images = copyOf(message.images);
            this.orderBy = message.orderBy;
            this.imageType = message.imageType;
        }

        public Builder userId(Long userId) {
            this.userId = userId;
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        /**
         * checkForNulls rejects a list holding any null element, so no null UserImage reaches the
         * message.
         */
        public Builder images(List<protocol.UserImage> images) {
            this.images = checkForNulls(images);
            return this;
        }

        public Builder orderBy(UserImageOrderBy orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        public Builder imageType(UserImageType imageType) {
            this.imageType = imageType;
            return this;
        }

        @Override
        public UserImageListRes build() {
            // Throws when userId is null; every other field, including the image list, may be left
            // unset.
            checkRequiredFields();
            return new UserImageListRes(this);
        }
    }
}
