/*
 * Wraps a single TradeConfigData message under tag 1. It is built through Builder, and equality
 * and the cached hash depend only on that one nested message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ConfigDataRes extends Message {

    @ProtoField(tag = 1)
    public final TradeConfigData tradeConfigData;

    private ConfigDataRes(final Builder builder) {
        this.tradeConfigData = builder.tradeConfigData;
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ConfigDataRes)) {
            return false;
        }

        ConfigDataRes o = (ConfigDataRes) other;
        // The comparison is null-safe, so two replies with no tradeConfigData are equal.
        return equals(this.tradeConfigData, o.tradeConfigData);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        // A null tradeConfigData hashes to 0, which leaves the cache empty and repeats this check
        // on every call. Otherwise the nested hash is stored.
        return (hash == 0) ? (this.hashCode = ((this.tradeConfigData != null) ? this.tradeConfigData.hashCode() : 0)) : hash;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<ConfigDataRes> {

        public TradeConfigData tradeConfigData;

        public Builder() {
            super();
        }

        public Builder(final ConfigDataRes message) {
            super(message);
            if (message != null) {
                // The nested message is shared by reference between the source message and the new
                // builder, not copied.
                this.tradeConfigData = message.tradeConfigData;
            }
        }

        public Builder tradeConfigData(final TradeConfigData tradeConfigData) {
            this.tradeConfigData = tradeConfigData;
            return this;
        }

        @Override
        public ConfigDataRes build() {
            return new ConfigDataRes(this);
        }
    }

}
