/*
 * Wire protobuf request with no fields, so every instance has the same content; the private
 * constructor means it can only be made through Builder.build().
 */
package protocol;

import com.squareup.wire.Message;

public final class BabyDataStatReq extends Message {

    private BabyDataStatReq(final Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BabyDataStatReq)) {
            return false;
        }
        // With no fields to compare, any two instances of this type are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, where every instance matches
        // every other.
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BabyDataStatReq> {

        public Builder() {
        }

        public Builder(final BabyDataStatReq message) {
            super(message);
        }

        @Override
        public BabyDataStatReq build() {
            return new BabyDataStatReq(this);
        }
    }
}
