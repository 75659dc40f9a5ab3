/*
 * Defines the immutable Wire protobuf request for one gift's details, identified only by its
 * REQUIRED Id. The Builder holds that single value, and build() calls checkRequiredFields, so a
 * request without an Id cannot be built. equals and hashCode depend only on Id, and the hash is
 * cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 获得单个礼物详细信息
 */
public final class GiftInfoReq extends Message {

    public static final Integer DEFAULT_ID = 0;

    /**
     * Wire-level unsigned 32-bit id held in a signed Integer, so values above Integer.MAX_VALUE
     * appear negative.
     */
    @ProtoField(label = REQUIRED, tag = 1, type = UINT32)
    public final Integer Id;

    private GiftInfoReq(Builder builder) {
        Id = builder.Id;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftInfoReq)) return false;
        GiftInfoReq o = (GiftInfoReq) other;
        return equals(Id, o.Id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With a single field the hash is just Id's hash, so Id 0 or a null Id caches 0 and is
            // recomputed on every call.
            result = Id != null ? Id.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftInfoReq> {

        public Integer Id;

        public Builder() {
        }

        public Builder(GiftInfoReq message) {
            super(message);
            if (message == null) return;
            Id = message.Id;
        }

        public Builder Id(Integer Id) {
            this.Id = Id;
            return this;
        }

        @Override
        public GiftInfoReq build() {
            // Rejects a builder whose Id is still null before the private constructor runs.
            checkRequiredFields();
            return new GiftInfoReq(this);
        }
    }
}
