/*
 * Wraps a single optional uint64 id at tag 1 as an immutable Wire message, which is built through
 * its Builder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IDCodeApplyReq extends Message {

    public static final Long DEFAULT_ID = 0L;

    /**
     * 唯一ID码
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long id;

    private IDCodeApplyReq(Builder builder) {
        // The id is copied as given, so an unset id stays null instead of taking DEFAULT_ID;
        // readers must substitute the default themselves.
        this.id = builder.id;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IDCodeApplyReq)) return false;
        return equals(id, ((IDCodeApplyReq)obj).id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null id gives 0, and so does id 0, which leaves the cache empty so the hash is
            // recomputed on every call. An id of 42 hashes to 42.
            result = (id != null ? id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<IDCodeApplyReq> {

        public Long id;

        public Builder() {
            super();
        }

        public Builder(IDCodeApplyReq message) {
            super(message);
            if (message == null) return;
            this.id = message.id;
        }

        /**
         * 唯一ID码
         */
        public Builder id(Long id) {
            this.id = id;
            return this;
        }

        @Override
        public IDCodeApplyReq build() {
            return new IDCodeApplyReq(this);
        }
    }
}
