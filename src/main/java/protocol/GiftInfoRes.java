/*
 * Defines the immutable Wire protobuf response that wraps a single GiftInfo for a gift-detail
 * request. The Builder takes the embedded gift, and build() runs no required-field check, so a
 * response with a null gift can be built. equals and hashCode delegate to GiftInfo's own equals
 * and hashCode, and the hash is cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * 获得单个礼物详细信息
 */
public final class GiftInfoRes extends Message {

    /**
     * No type is given, so Wire encodes this field as the embedded GiftInfo message.
     */
    @ProtoField(tag = 1)
    public final GiftInfo gift;

    private GiftInfoRes(Builder builder) {
        // The gift object is shared with the builder, not copied; that is safe because GiftInfo is
        // itself immutable.
        gift = builder.gift;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftInfoRes)) return false;
        GiftInfoRes o = (GiftInfoRes) other;
        return equals(gift, o.gift);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Reuses GiftInfo's cached hash, so a 0 result here comes from a null gift or from a
            // GiftInfo whose folded hash is 0.
            result = gift != null ? gift.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftInfoRes> {

        public GiftInfo gift;

        public Builder() {
        }

        public Builder(GiftInfoRes message) {
            super(message);
            if (message == null) return;
            gift = message.gift;
        }

        public Builder gift(GiftInfo gift) {
            this.gift = gift;
            return this;
        }

        @Override
        public GiftInfoRes build() {
            return new GiftInfoRes(this);
        }
    }
}
