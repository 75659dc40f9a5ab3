/*
 * Immutable Wire protobuf message wrapping one nested PresentInfo message at tag 1. The builder
 * sets it, and build() stores the same reference in the new message. Equality and hash both
 * delegate to the nested message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class PresentInfoRes extends Message {

    /**
     * With no type given, the field uses the annotation's default MESSAGE type and is written as
     * an embedded PresentInfo.
     */
    @ProtoField(tag = 1)
    public final PresentInfo present;

    private PresentInfoRes(PresentInfoRes.Builder builder) {
        this.present = builder.present;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this || obj instanceof PresentInfoRes && this.equals(this.present, ((PresentInfoRes) obj).present);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // The hash is the nested message's own hash. An unset present gives 0, which is
            // recomputed on each call because 0 marks an empty cache.
            this.hashCode = result = this.present != null ? this.present.hashCode() : 0;
        }
        return result;
    }

    public static PresentInfoRes.Builder newBuilder() {
        return new PresentInfoRes.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PresentInfoRes> {

        public PresentInfo present;

        public Builder() {
        }

        public Builder(PresentInfoRes message) {
            super(message);
            if (message != null) {
                this.present = message.present;
            }
        }

        public PresentInfoRes.Builder present(PresentInfo present) {
            this.present = present;
            return this;
        }

        public PresentInfoRes build() {
            return new PresentInfoRes(this);
        }
    }
}
