/*
 * Defines an immutable Wire protocol message for an image operation request: an operation Type,
 * repeated uint32 ids, repeated string urls, a uint64 uid and a UserImageType. Callers fill a
 * Builder through chained setters, or copy an existing message into one, then call build(), which
 * hands the builder to the private constructor. The message's equals and cached hashCode cover all
 * five fields, and the nested Type enum maps between the wire numbers 1 and 2 and its constants.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserImageOpReq extends Message {

    /**
     * The constructor never applies these defaults. A field left unset in the builder stays null
     * in the message, so a reader that needs a fallback must substitute these constants itself.
     */
    public static final Type DEFAULT_TYPE = Type.Upload;
    public static final List<Integer> DEFAULT_IDS = Collections.emptyList();
    public static final List<String> DEFAULT_URLS = Collections.emptyList();
    public static final Long DEFAULT_UID = 0L;
    public static final UserImageType DEFAULT_IMAGETYPE = UserImageType.UserImageType_Default;
    /**
     * Tag numbers, not the order of declaration, identify each field on the wire. Changing a tag
     * breaks compatibility with any peer that encodes or decodes this message.
     */
    @ProtoField(tag = 1, type = Datatype.ENUM)
    public final Type type;
    @ProtoField(tag = 2, label = Label.REPEATED, type = Datatype.UINT32)
    public final List<Integer> ids;
    @ProtoField(tag = 3, label = Label.REPEATED, type = Datatype.STRING)
    public final List<String> urls;
    @ProtoField(tag = 4, type = Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final UserImageType imageType;
    private UserImageOpReq(Builder builder) {
        this.type = builder.type;
        this.ids = immutableCopyOf(builder.ids);
        this.urls = immutableCopyOf(builder.urls);
        this.uid = builder.uid;
        this.imageType = builder.imageType;
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UserImageOpReq)) {
            return false;
        }
        UserImageOpReq o = (UserImageOpReq) other;
        return equals(this.type, o.type) &&
               equals(this.ids, o.ids) &&
               equals(this.urls, o.urls) &&
               equals(this.uid, o.uid) &&
               equals(this.imageType, o.imageType);
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks the cache as empty, so a message whose fields hash to exactly 0 is recomputed
        // on every call. A null list adds 1 while other null fields add 0. With every field null
        // the steps give 0, 1, 38, 1406 and 52022.
        if (result == 0) {
            result = this.type != null ? this.type.hashCode() : 0;
            result = result * 37 + (this.ids != null ? this.ids.hashCode() : 1);
            result = result * 37 + (this.urls != null ? this.urls.hashCode() : 1);
            result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
            result = result * 37 + (this.imageType != null ? this.imageType.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static UserImageOpReq.Builder newBuilder() {
        return new UserImageOpReq.Builder();
    }

    public enum Type implements ProtoEnum {
        Upload(1),
        Delete(2);

        private final int value;

        public static final int Upload_VALUE = 1;
        public static final int Delete_VALUE = 2;

        private Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for any number other than 1 or 2, so callers must null-check a value read
         * from the wire before using it.
         */
        public static Type valueOf(int value) {
            switch (value) {
                case 1:
                    return Upload;
                case 2:
                    return Delete;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends Message.Builder<UserImageOpReq> {

        public Type type;
        public List<Integer> ids;
        public List<String> urls;
        public Long uid;
        public UserImageType imageType;

        public Builder() {
        }

        /**
         * A null message leaves every field unset, which is the same state the no-argument
         * constructor gives.
         */
        public Builder(UserImageOpReq message) {
            super(message);
            if (message == null) {
                return;
            }
            this.type = message.type;
            this.ids = copyOf(message.ids);
            this.urls = copyOf(message.urls);
            this.uid = message.uid;
            this.imageType = message.imageType;
        }

        public UserImageOpReq.Builder type(Type type) {
            this.type = type;
            return this;
        }

        public UserImageOpReq.Builder ids(List<Integer> ids) {
            this.ids = checkForNulls(ids);
            return this;
        }

        public UserImageOpReq.Builder urls(List<String> urls) {
            this.urls = checkForNulls(urls);
            return this;
        }

        public UserImageOpReq.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public UserImageOpReq.Builder imageType(UserImageType imageType) {
            this.imageType = imageType;
            return this;
        }

        public UserImageOpReq build() {
            return new UserImageOpReq(this);
        }
    }
}
