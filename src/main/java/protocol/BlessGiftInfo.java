/*
 * Describes one bless gift on the wire: a numeric id, icon and name strings, a coin amount, a
 * remaining count and a condition string, under tags 1 to 6. A Builder collects the values, and
 * build() passes the builder to the private constructor, which copies each value across and then
 * calls setBuilder. equals and hashCode cover all six fields in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BlessGiftInfo extends Message {

    /**
     * These are defaults for unset fields. The constructor does not apply them, so a field never
     * set on the builder stays null in the built message.
     */
    public static final Integer DEFAULT_ID = 0;
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_NAME = "";
    public static final Long DEFAULT_COINS = 0L;
    public static final Integer DEFAULT_LEFTNUM = 0;
    public static final String DEFAULT_CONDITION = "";
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer id;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String icon;
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String name;
    /**
     * The field is declared uint64 but held in a signed Long, so a wire value above Long.MAX_VALUE
     * reads back as a negative number.
     */
    @ProtoField(tag = 4, type = Datatype.UINT64)
    public final Long coins;
    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer leftnum;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String condition;

    private BlessGiftInfo(final Builder builder) {
        this.id = builder.id;
        this.icon = builder.icon;
        this.name = builder.name;
        this.coins = builder.coins;
        this.leftnum = builder.leftnum;
        this.condition = builder.condition;
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof BlessGiftInfo)) {
            return false;
        }

        BlessGiftInfo o = (BlessGiftInfo) other;
        // Each comparison uses the null-safe base helper, and the && chain stops at the first
        // field that differs.
        return equals(this.id, o.id) &&
                equals(this.icon, o.icon) &&
                equals(this.name, o.name) &&
                equals(this.coins, o.coins) &&
                equals(this.leftnum, o.leftnum) &&
                equals(this.condition, o.condition);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        // Zero marks the cache as empty, so a message whose fields all hash to zero, such as one
        // with every field null, is rehashed on each call.
        if (hash == 0) {
            hash = ((this.id != null) ? this.id.hashCode() : 0);
            // Each step multiplies the running value by 37 before adding the next field's hash.
            // With only id = 2 set, the result is 2 × 37^5 = 138,687,914.
            hash = hash * 37 + ((this.icon != null) ? this.icon.hashCode() : 0);
            hash = hash * 37 + ((this.name != null) ? this.name.hashCode() : 0);
            hash = hash * 37 + ((this.coins != null) ? this.coins.hashCode() : 0);
            hash = hash * 37 + ((this.leftnum != null) ? this.leftnum.hashCode() : 0);
            hash = hash * 37 + ((this.condition != null) ? this.condition.hashCode() : 0);
            this.hashCode = hash;
        }
        return hash;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<BlessGiftInfo> {

        public Integer id;
        public String icon;
        public String name;
        public Long coins;
        public Integer leftnum;
        public String condition;

        public Builder() {
            super();
        }

        /**
         * A null message gives an empty builder. Otherwise every field is copied, so the new
         * message differs only where setters are called afterwards.
         */
        public Builder(final BlessGiftInfo message) {
            super(message);
            if (message != null) {
                this.id = message.id;
                this.icon = message.icon;
                this.name = message.name;
                this.coins = message.coins;
                this.leftnum = message.leftnum;
                this.condition = message.condition;
            }
        }

        /**
         * Each setter returns the builder, so calls can be chained before build().
         */
        public Builder id(final Integer id) {
            this.id = id;
            return this;
        }

        public Builder icon(final String icon) {
            this.icon = icon;
            return this;
        }

        public Builder name(final String name) {
            this.name = name;
            return this;
        }

        public Builder coins(final Long coins) {
            this.coins = coins;
            return this;
        }

        public Builder leftnum(final Integer leftnum) {
            this.leftnum = leftnum;
            return this;
        }

        public Builder condition(final String condition) {
            this.condition = condition;
            return this;
        }

        @Override
        public BlessGiftInfo build() {
            return new BlessGiftInfo(this);
        }
    }

}
