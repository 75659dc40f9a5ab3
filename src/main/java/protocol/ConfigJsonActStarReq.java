/*
 * A Wire protobuf message with no fields. Any two instances are equal and all hash to 0, and the
 * Builder's build needs no input.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonActStarReq extends Message {
    private ConfigJsonActStarReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // With no fields to compare, the type alone decides equality, which agrees with the
        // constant hash below.
        return o instanceof ConfigJsonActStarReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonActStarReq> {

        public Builder() {
            super();
        }

        public Builder(ConfigJsonActStarReq message) {
            super(message);
        }

        @Override
        public ConfigJsonActStarReq build() {
            return new ConfigJsonActStarReq(this);
        }
    }
}
