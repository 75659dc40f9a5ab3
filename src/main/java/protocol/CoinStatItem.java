/*
 * Holds one coin statistic: a name, a coin amount, a signed timestamp and an ext string, under
 * tags 1 to 4. A Builder gathers the values, and build() copies them into a new message with final
 * fields. equals and hashCode both use all four fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class CoinStatItem extends Message {

    public static final String DEFAULT_NAME = "";
    public static final Long DEFAULT_COINS = 0L;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final String DEFAULT_EXT = "";
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String name;
    /**
     * coins is uint64 on the wire but a signed Long here, so amounts above Long.MAX_VALUE show up
     * as negative.
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long coins;
    /**
     * Unlike coins, timestamp is a signed int64, so negative values pass through unchanged. This
     * code does not fix its unit.
     */
    @ProtoField(tag = 3, type = Datatype.INT64)
    public final Long timestamp;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String ext;

    private CoinStatItem(final Builder builder) {
        this.name = builder.name;
        this.coins = builder.coins;
        this.timestamp = builder.timestamp;
        this.ext = builder.ext;
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof CoinStatItem)) {
            return false;
        }

        CoinStatItem o = (CoinStatItem) other;
        // The && chain stops at the first field that differs.
        return equals(this.name, o.name) &&
                equals(this.coins, o.coins) &&
                equals(this.timestamp, o.timestamp) &&
                equals(this.ext, o.ext);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        // Zero means no hash is cached yet, so a result that happens to be 0 is recomputed each
        // time. With only coins = 10 set, the hash is ((0×37 + 10)×37 + 0)×37 + 0 = 13,690.
        if (hash == 0) {
            hash = ((this.name != null) ? this.name.hashCode() : 0);
            hash = hash * 37 + ((this.coins != null) ? this.coins.hashCode() : 0);
            hash = hash * 37 + ((this.timestamp != null) ? this.timestamp.hashCode() : 0);
            hash = hash * 37 + ((this.ext != null) ? this.ext.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<CoinStatItem> {

        public String name;
        public Long coins;
        public Long timestamp;
        public String ext;

        public Builder() {
            super();
        }

        /**
         * Passing null gives an empty builder instead of failing.
         */
        public Builder(final CoinStatItem message) {
            super(message);
            if (message != null) {
                this.name = message.name;
                this.coins = message.coins;
                this.timestamp = message.timestamp;
                this.ext = message.ext;
            }
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder coins(final Long coins) {
            this.coins = coins;
            return this;
        }

        public Builder timestamp(final Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * ext is free text, and nothing here parses it.
         */
        public Builder ext(final String ext) {
            this.ext = ext;
            return this;
        }

        @Override
        public CoinStatItem build() {
            return new CoinStatItem(this);
        }
    }

}
