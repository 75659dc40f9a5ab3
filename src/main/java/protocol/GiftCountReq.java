/*
 * Request message with two optional unsigned 64-bit ids, set through the Builder and copied
 * unchanged by build(); either id may be left null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiftCountReq extends Message {

    /**
     * Neither default is applied; an unset id is null in the built message.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_GID = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long gid;

    private GiftCountReq(Builder builder) {
        uid = builder.uid;
        gid = builder.gid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GiftCountReq)) {
            return false;
        }
        GiftCountReq other = (GiftCountReq) o;
        // Both ids must match, and a null id equals only another null id.
        return equals(uid, other.uid)
                && equals(gid, other.gid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // uid 1 and gid 2 hash as 1*37 + 2 = 39, since Long.hashCode of a small positive value
            // is the value itself.
            int hash = (uid != null ? uid.hashCode() : 0);
            hash = hash * 37 + (gid != null ? gid.hashCode() : 0);
            result = hash;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftCountReq> {

        public Long uid;

        public Long gid;

        public Builder() {
        }

        public Builder(GiftCountReq message) {
            super(message);
            // A null source leaves both ids null.
            if (message == null) {
                return;
            }
            uid = message.uid;
            gid = message.gid;
        }

        public Builder uid(Long value) {
            uid = value;
            return this;
        }

        public Builder gid(Long value) {
            gid = value;
            return this;
        }

        /**
         * Performs no required-field check, so an empty builder produces a message with both ids
         * null.
         */
        @Override
        public GiftCountReq build() {
            return new GiftCountReq(this);
        }
    }
}
