/*
 * Pairs an old uint64 ID (tag 1) with a new string code (tag 2) in one immutable Wire message.
 * Both values pass through the Builder's setters, and build() copies them into the private
 * constructor. They are compared and hashed in that field order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IDReplaceReq extends Message {

    public static final Long DEFAULT_OLD = 0L;
    public static final String DEFAULT_CODE = "";

    /**
     * 老的ID码
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long old;

    /**
     * 新的ID码
     */
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String code;

    private IDReplaceReq(Builder builder) {
        // Both fields are copied as given, so either one may be null when the sender left it
        // unset.
        this.old = builder.old;
        this.code = builder.code;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IDReplaceReq)) return false;
        IDReplaceReq o = (IDReplaceReq) obj;
        return equals(old, o.old)
                && equals(code, o.code);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = old != null ? old.hashCode() : 0;
            // For old 5 and a null code the result is 5*37 + 0 = 185, and that value is then kept
            // in the inherited cache.
            result = result * 37 + (code != null ? code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<IDReplaceReq> {

        public Long old;
        public String code;

        public Builder() {
            super();
        }

        public Builder(IDReplaceReq message) {
            super(message);
            // Returning early on null lets callers pass an absent message and still get an empty
            // builder.
            if (message == null) return;
            this.old = message.old;
            this.code = message.code;
        }

        /**
         * 老的ID码
         */
        public Builder old(Long old) {
            this.old = old;
            return this;
        }

        /**
         * 新的ID码
         */
        public Builder code(String code) {
            this.code = code;
            return this;
        }

        @Override
        public IDReplaceReq build() {
            return new IDReplaceReq(this);
        }
    }
}
