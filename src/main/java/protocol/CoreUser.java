/*
 * Immutable message pairing a user uid with an unsigned integer type, built through its Builder.
 * Neither field is labelled REQUIRED, so build() skips the required-field check and either field
 * may be null. equals and the cached hashCode cover both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CoreUser extends Message {

    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_TYPE = 0;
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer type;

    private CoreUser(Builder builder) {
        this.uid = builder.uid;
        this.type = builder.type;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CoreUser)) return false;
        CoreUser o = (CoreUser) other;
        return equals(uid, o.uid)
                && equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // 0 doubles as the "not cached" marker. Example: uid 2 and type 3 give 2 * 37 + 3 = 77,
        // which is stored and reused.
        int result = hashCode;
        if (result == 0) {
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<CoreUser> {

        public Long uid;
        public Integer type;

        public Builder() {
        }

        public Builder(CoreUser message) {
            super(message);
            // A null source leaves an empty builder with both fields null.
            if (message == null) return;
            this.uid = message.uid;
            this.type = message.type;
        }

        /**
         * uid
         */
        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder type(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public CoreUser build() {
            return new CoreUser(this);
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

}
