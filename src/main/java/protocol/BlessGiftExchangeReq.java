/*
 * Wire protobuf request carrying a single optional unsigned 32-bit itemId under tag 1, built
 * through the nested Builder without any required-field check.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BlessGiftExchangeReq extends Message {

    public static final Integer DEFAULT_ITEMID = 0;

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer itemId;

    private BlessGiftExchangeReq(final Builder builder) {
        this.itemId = builder.itemId;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BlessGiftExchangeReq)) {
            return false;
        }
        final BlessGiftExchangeReq o = (BlessGiftExchangeReq) other;
        return equals(itemId, o.itemId);
    }

    @Override
    public int hashCode() {
        // The cached hash is read into a local, where 0 means not yet computed. The Integer's own
        // hash, which is its value, is then stored and returned: itemId=42 gives 42. A null or 0
        // itemId hashes to 0, so it is recomputed on every call.
        final int hashCode = this.hashCode;
        if (hashCode == 0) {
            this.hashCode = itemId != null ? itemId.hashCode() : 0;
            return this.hashCode;
        }
        return hashCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BlessGiftExchangeReq> {

        public Integer itemId;

        public Builder() {
        }

        /**
         * A null message leaves itemId null, just as the no-arg constructor does.
         */
        public Builder(final BlessGiftExchangeReq message) {
            super(message);
            if (message != null) {
                this.itemId = message.itemId;
            }
        }

        public Builder itemId(final Integer itemId) {
            this.itemId = itemId;
            return this;
        }

        @Override
        public BlessGiftExchangeReq build() {
            // itemId is optional, so build() does not call checkRequiredFields and can produce a
            // message whose itemId is null.
            return new BlessGiftExchangeReq(this);
        }
    }
}
