/*
 * Immutable Wire protobuf message holding a single unsigned 32-bit field. The nested Builder sets
 * it, and build() passes the builder to the private constructor, which copies the value. Equality
 * and hash depend only on that field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

public final class PresentInfoReq extends Message {

    public static final Integer DEFAULT_PRESENTID = 0;
    @ProtoField(tag = 1, type = UINT32)
    public final Integer presentId;

    private PresentInfoReq(PresentInfoReq.Builder builder) {
        this.presentId = builder.presentId;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this || obj instanceof PresentInfoReq && this.equals(this.presentId, ((PresentInfoReq) obj).presentId);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The hash is the field's own value, so presentId 42 hashes to 42. A presentId of 0 or
            // null gives 0, which is never cached, so the check runs again on each call.
            this.hashCode = result = this.presentId != null ? this.presentId.hashCode() : 0;
        }
        return result;
    }

    public static PresentInfoReq.Builder newBuilder() {
        return new PresentInfoReq.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PresentInfoReq> {

        public Integer presentId;

        public Builder() {
        }

        public Builder(PresentInfoReq message) {
            super(message);
            if (message != null) {
                this.presentId = message.presentId;
            }
        }

        public PresentInfoReq.Builder presentId(Integer presentId) {
            this.presentId = presentId;
            return this;
        }

        /**
         * Each call returns a new message built from the builder's current value.
         */
        public PresentInfoReq build() {
            return new PresentInfoReq(this);
        }
    }
}
