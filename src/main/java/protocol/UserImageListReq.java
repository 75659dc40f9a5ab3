/*
 * An immutable protobuf request for a page of a user's images. It carries a required user id and a
 * required fetch count, plus an optional index, sort order and image type. The nested Builder
 * gathers these values, and build() rejects the request if userId or fetchs is null before the
 * private constructor copies all five onto final fields. equals and hashCode read the fields in
 * declaration order, and the hash is cached per instance. Its response counterpart echoes userId,
 * index, orderBy and imageType.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserImageListReq extends Message {

    /**
     * The constructor applies none of these, so an unset index, orderBy or imageType stays null on
     * the message; the two enum defaults name each enum's _Default constant.
     */
    public static final Long DEFAULT_USERID = 0L;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final UserImageOrderBy DEFAULT_ORDERBY = UserImageOrderBy.UserImageOrderBy_Default;
    public static final UserImageType DEFAULT_IMAGETYPE = UserImageType.UserImageType_Default;

    @ProtoField(label = REQUIRED, tag = 1, type = UINT64)
    public final Long userId;

    /**
     * Optional, unlike fetchs: a request may leave index null and only say how many to fetch.
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer index;

    @ProtoField(label = REQUIRED, tag = 3, type = UINT32)
    public final Integer fetchs;

    /**
     * Enum fields hash through Enum.hashCode, which is identity-based, so the combined hash of a
     * message with a non-null orderBy or imageType can differ between JVM runs.
     */
    @ProtoField(tag = 4, type = ENUM)
    public final UserImageOrderBy orderBy;

    @ProtoField(tag = 5, type = ENUM)
    public final UserImageType imageType;

    private UserImageListReq(Builder builder) {
        this.userId = builder.userId;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.orderBy = builder.orderBy;
        this.imageType = builder.imageType;
        // Passes builder-held state, such as unknown fields, to the base Message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserImageListReq)) return false;
        UserImageListReq o2 = (UserImageListReq) o;
        return equals(userId, o2.userId)
                && equals(index, o2.index)
                && equals(fetchs, o2.fetchs)
                && equals(orderBy, o2.orderBy)
                && equals(imageType, o2.imageType);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed. Example: userId 1, fetchs 20 and all others null give 1,
        // 37, 1369+20 = 1389, then 51393, then 1901541.
        int result = hashCode;
        if (result == 0) {
            result = (userId != null ? userId.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (orderBy != null ? orderBy.hashCode() : 0);
            result = result * 37 + (imageType != null ? imageType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserImageListReq> {

        public Long userId;
        public Integer index;
        public Integer fetchs;
        public UserImageOrderBy orderBy;
        public UserImageType imageType;

        public Builder() {
        }

        /**
         * Copies all five fields from an existing request, which is convenient for asking for the
         * next page by changing index; null yields an empty builder.
         */
        public Builder(UserImageListReq message) {
            super(message);
            if (message == null) return;
            this.userId = message.userId;
            this.index = message.index;
            this.fetchs = message.fetchs;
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

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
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
        public UserImageListReq build() {
            // Throws unless both userId and fetchs are set; index, orderBy and imageType may
            // remain null.
            checkRequiredFields();
            return new UserImageListReq(this);
        }
    }
}
