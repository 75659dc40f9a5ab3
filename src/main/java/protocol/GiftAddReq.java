/*
 * Request message describing a gift to add, with two strings and three unsigned counts, each
 * optional. Values go into the Builder's public fields or through chained setters, and build()
 * copies them unchanged into the final fields without any required-field check. Equality and the
 * cached hash cover all five fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiftAddReq extends Message {

    /**
     * The empty-string and zero defaults are not applied by the constructor; an unset field stays
     * null, and under equals it differs from a field set explicitly to the default.
     */
    public static final String DEFAULT_IMAGE = "";

    public static final String DEFAULT_NAME = "";

    public static final Integer DEFAULT_COINS = 0;

    public static final Integer DEFAULT_AWARDCHARM = 0;

    public static final Integer DEFAULT_AWARDMONEY = 0;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String name;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String image;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer coins;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer awardCharm;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer awardMoney;

    private GiftAddReq(Builder builder) {
        name = builder.name;
        image = builder.image;
        coins = builder.coins;
        awardCharm = builder.awardCharm;
        awardMoney = builder.awardMoney;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GiftAddReq)) {
            return false;
        }
        GiftAddReq other = (GiftAddReq) o;
        return equals(name, other.name)
                && equals(image, other.image)
                && equals(coins, other.coins)
                && equals(awardCharm, other.awardCharm)
                && equals(awardMoney, other.awardMoney);
    }

    @Override
    public int hashCode() {
        // Reads the hash cached by the Wire base class; 0 marks it as unset, so the value is
        // stored after the first computation.
        int result = hashCode;
        if (result == 0) {
            // Starts from name, then folds in each later field as hash*37 plus that field's hash,
            // using 0 for null; name null and coins 5 with the rest null gives 0, 0, 5, 185, then
            // 6845.
            int hash = (name != null ? name.hashCode() : 0);
            hash = hash * 37 + (image != null ? image.hashCode() : 0);
            hash = hash * 37 + (coins != null ? coins.hashCode() : 0);
            hash = hash * 37 + (awardCharm != null ? awardCharm.hashCode() : 0);
            hash = hash * 37 + (awardMoney != null ? awardMoney.hashCode() : 0);
            result = hash;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftAddReq> {

        public String name;

        public String image;

        public Integer coins;

        public Integer awardCharm;

        public Integer awardMoney;

        public Builder() {
        }

        public Builder(GiftAddReq message) {
            super(message);
            // A null source skips the copy and leaves all five fields null.
            if (message == null) {
                return;
            }
            name = message.name;
            image = message.image;
            coins = message.coins;
            awardCharm = message.awardCharm;
            awardMoney = message.awardMoney;
        }

        public Builder name(String value) {
            name = value;
            return this;
        }

        public Builder image(String value) {
            image = value;
            return this;
        }

        public Builder coins(Integer value) {
            coins = value;
            return this;
        }

        public Builder awardCharm(Integer value) {
            awardCharm = value;
            return this;
        }

        public Builder awardMoney(Integer value) {
            awardMoney = value;
            return this;
        }

        /**
         * No field is required, so any combination of set and unset fields builds.
         */
        @Override
        public GiftAddReq build() {
            return new GiftAddReq(this);
        }
    }
}
