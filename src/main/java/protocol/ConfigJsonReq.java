/*
 * A Wire protobuf message with no fields. All instances are equal and hash to 0, and the Builder's
 * build needs no input.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonReq extends Message {
    private ConfigJsonReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // The type check alone decides equality, which matches the constant hash of 0 below.
        return o instanceof ConfigJsonReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonReq> {

        public Builder() {
            super();
        }

        public Builder(ConfigJsonReq message) {
            super(message);
        }

        @Override
        public ConfigJsonReq build() {
            return new ConfigJsonReq(this);
        }
    }
}
