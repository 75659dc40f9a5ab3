/*
 * A request with no fields that asks for the gift list, built through Builder like the other
 * messages.
 */
package protocol;

import com.squareup.wire.Message;

public final class BlessGiftListReq extends Message {

    private BlessGiftListReq(final Builder builder) {
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        // With no fields, any two instances are equal. The constant hash of 0 below stays
        // consistent with that.
        return other instanceof BlessGiftListReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<BlessGiftListReq> {

        public Builder() {
            super();
        }

        public Builder(final BlessGiftListReq message) {
            super(message);
        }

        @Override
        public BlessGiftListReq build() {
            return new BlessGiftListReq(this);
        }
    }

}
