/*
 * Carries the result of a bless-gift exchange as one optional BlessGiftInfo under protobuf tag 1.
 * Instances come only from Builder, whose build() hands itself to the private constructor.
 * Equality and the cached hash both look only at item.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BlessGiftExchangeRes extends Message {

    @ProtoField(tag = 1)
    public final BlessGiftInfo item;

    private BlessGiftExchangeRes(final Builder builder) {
        this.item = builder.item;
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof BlessGiftExchangeRes)) {
            return false;
        }

        BlessGiftExchangeRes o = (BlessGiftExchangeRes) other;
        // The base-class static equals compares the two items null-safely, so two responses with
        // no item are equal.
        return equals(this.item, o.item);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        // The hash is cached in the inherited field, with 0 meaning not yet computed. A null item
        // hashes to 0, so in that case the hash is recomputed on every call.
        return (hash == 0) ? (this.hashCode = ((this.item != null) ? this.item.hashCode() : 0)) : hash;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<BlessGiftExchangeRes> {

        public BlessGiftInfo item;

        public Builder() {
            super();
        }

        public Builder(final BlessGiftExchangeRes message) {
            super(message);
            if (message != null) {
                this.item = message.item;
            }
        }

        public Builder item(final BlessGiftInfo item) {
            this.item = item;
            return this;
        }

        @Override
        public BlessGiftExchangeRes build() {
            return new BlessGiftExchangeRes(this);
        }
    }

}
