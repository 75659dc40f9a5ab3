/*
 * An immutable protobuf record for one image: numeric id, owner uid, url, like count and a flag
 * for the viewer's own like. All five fields are optional, so the nested Builder's build() accepts
 * any combination, including all nulls. Builder setters return the builder for chaining, and the
 * private constructor copies each value onto final fields. equals and hashCode both walk the
 * fields in declaration order: id, uid, url, likes, mylike.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class UserImage extends Message {

    /**
     * None of these defaults is applied when building, so an unset field on a UserImage is null
     * rather than "" or 0.
     */
    public static final String DEFAULT_URL = "";
    public static final Integer DEFAULT_ID = 0;
    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_LIKES = 0;
    public static final Boolean DEFAULT_MYLIKE = false;

    @ProtoField(tag = 1, type = UINT32)
    public final Integer id;

    /**
     * Declared second but carrying tag 5, the highest tag here. The wire tag identifies the field
     * in encoded form, while equals and hashCode follow declaration order.
     */
    @ProtoField(tag = 5, type = UINT64)
    public final Long uid;

    @ProtoField(tag = 2, type = STRING)
    public final String url;

    @ProtoField(tag = 3, type = UINT32)
    public final Integer likes;

    @ProtoField(tag = 4, type = BOOL)
    public final Boolean mylike;

    private UserImage(Builder builder) {
        this.id = builder.id;
        this.uid = builder.uid;
        this.url = builder.url;
        this.likes = builder.likes;
        this.mylike = builder.mylike;
        // Lets the base Message take over builder-held state, such as unknown fields.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserImage)) return false;
        UserImage o2 = (UserImage) o;
        return equals(id, o2.id)
                && equals(uid, o2.uid)
                && equals(url, o2.url)
                && equals(likes, o2.likes)
                && equals(mylike, o2.mylike);
    }

    @Override
    public int hashCode() {
        // The cached value is reused unless it is 0. Example: id 7 with every other field null
        // gives 7, 259, 9583, 354571, then 13119127.
        int result = hashCode;
        if (result == 0) {
            result = (id != null ? id.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (url != null ? url.hashCode() : 0);
            result = result * 37 + (likes != null ? likes.hashCode() : 0);
            result = result * 37 + (mylike != null ? mylike.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserImage> {

        public Integer id;
        public Long uid;
        public String url;
        public Integer likes;
        public Boolean mylike;

        public Builder() {
        }

        /**
         * Copies each field from an existing image so callers can change a few values and rebuild;
         * passing null yields an empty builder.
         */
        public Builder(UserImage message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
            this.uid = message.uid;
            this.url = message.url;
            this.likes = message.likes;
            this.mylike = message.mylike;
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder likes(Integer likes) {
            this.likes = likes;
            return this;
        }

        public Builder mylike(Boolean mylike) {
            this.mylike = mylike;
            return this;
        }

        @Override
        public UserImage build() {
            // With no required fields, no check is made before construction, so build() never
            // fails on missing values.
            return new UserImage(this);
        }
    }
}
