/*
 * Immutable Wire protobuf message carrying one enum field of type ModifyPresentType. The nested
 * Builder sets it, and build() passes the builder to the private constructor, which copies it.
 * Equality and the cached hash depend only on that field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;

public final class PresentModifyRes extends Message {

    /**
     * The constructor does not apply this default, so an unset opType stays null rather than
     * becoming ModifyPresentType_Add.
     */
    public static final ModifyPresentType DEFAULT_OPTYPE = ModifyPresentType.ModifyPresentType_Add;

    /**
     * An ENUM field is written as the constant's protobuf number under tag 1.
     */
    @ProtoField(tag = 1, type = ENUM)
    public final ModifyPresentType opType;

    private PresentModifyRes(PresentModifyRes.Builder builder) {
        this.opType = builder.opType;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this || obj instanceof PresentModifyRes && this.equals(this.opType, ((PresentModifyRes) obj).opType);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // Enum.hashCode is identity-based, so this hash holds within one JVM run but may
            // differ between runs; it should not be stored or compared across processes.
            this.hashCode = result = this.opType != null ? this.opType.hashCode() : 0;
        }
        return result;
    }

    public static PresentModifyRes.Builder newBuilder() {
        return new PresentModifyRes.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PresentModifyRes> {

        public ModifyPresentType opType;

        public Builder() {
        }

        public Builder(PresentModifyRes message) {
            super(message);
            if (message != null) {
                this.opType = message.opType;
            }
        }

        public PresentModifyRes.Builder opType(ModifyPresentType opType) {
            this.opType = opType;
            return this;
        }

        public PresentModifyRes build() {
            return new PresentModifyRes(this);
        }
    }
}
