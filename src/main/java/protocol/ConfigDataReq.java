/*
 * A request with no fields that asks for configuration data. Builder.build() makes an instance
 * that carries only base-class state.
 */
package protocol;

import com.squareup.wire.Message;

public final class ConfigDataReq extends Message {

    private ConfigDataReq(final Builder builder) {
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        // All instances compare equal, which the constant hash of 0 below matches.
        return other instanceof ConfigDataReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<ConfigDataReq> {

        public Builder() {
            super();
        }

        public Builder(final ConfigDataReq message) {
            super(message);
        }

        @Override
        public ConfigDataReq build() {
            return new ConfigDataReq(this);
        }
    }
}
