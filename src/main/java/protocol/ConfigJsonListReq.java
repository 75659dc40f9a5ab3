/*
 * A Wire protobuf message with no fields. Every instance equals every other and hashes to 0, and
 * build just wraps the empty builder.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigJsonListReq extends Message {
    private ConfigJsonListReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        // The type check alone decides equality, which stays consistent with the constant hash of
        // 0.
        return o instanceof ConfigJsonListReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ConfigJsonListReq> {

        public Builder() {
            super();
        }

        public Builder(ConfigJsonListReq message) {
            super(message);
        }

        @Override
        public ConfigJsonListReq build() {
            return new ConfigJsonListReq(this);
        }
    }
}
