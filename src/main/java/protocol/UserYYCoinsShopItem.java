/*
 * Immutable Wire protobuf message for one YY-coin shop entry. It holds a required item ID and five
 * optional values: coin amount, price, discount rate, availability flag and promo text. Values are
 * set on the nested Builder, whose build() rejects a missing itemId before the private constructor
 * copies each field across. The Builder(message) constructor copies a message back out for
 * editing. equals and hashCode compare the fields one by one, and the hash is cached after first
 * use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserYYCoinsShopItem extends Message {

    //商品ID
    public static final Integer DEFAULT_ITEMID = 0;
    //######可选字段######
    //YY币数量(支持小数点,单位 枚)
    public static final Float DEFAULT_COINS = 0F;
    //价格(支持小数点,单位 元)
    public static final Float DEFAULT_PRICE = 0F;
    //折扣(如92折的话就是0.92)
    public static final Float DEFAULT_DISCOUNT = 0F;
    //是否可买
    public static final Boolean DEFAULT_AVAILABLE = false;
    //折扣提示(如“首冲双倍”,“超值推荐”等提示语)
    public static final String DEFAULT_DISCOUNTTEXT = "";
    /**
     * Tag 1 is REQUIRED, so build() throws IllegalStateException while itemId is null. The uint32
     * is carried in a Java Integer, so values above 2147483647 read back negative.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer itemId;
    /**
     * Tags 2 to 6 are optional. An unset field stays null here rather than taking its DEFAULT_
     * constant, so readers must fall back to the defaults themselves.
     */
    @ProtoField(tag = 2, type = Datatype.FLOAT)
    public final Float coins;
    @ProtoField(tag = 3, type = Datatype.FLOAT)
    public final Float price;
    @ProtoField(tag = 4, type = Datatype.FLOAT)
    public final Float discount;
    @ProtoField(tag = 5, type = Datatype.BOOL)
    public final Boolean available;
    @ProtoField(tag = 6, type = Datatype.STRING)
    public final String discountText;

    private UserYYCoinsShopItem(Builder builder) {
        this.itemId = builder.itemId;
        this.coins = builder.coins;
        this.price = builder.price;
        this.discount = builder.discount;
        this.available = builder.available;
        this.discountText = builder.discountText;
        // setBuilder carries over the builder's unknown fields, so tags this class does not
        // declare survive a decode and re-encode.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserYYCoinsShopItem)) return false;
        UserYYCoinsShopItem o2 = (UserYYCoinsShopItem) o;
        // The Float fields compare with Float.equals, so 0.0 and -0.0 differ while NaN equals NaN;
        // a null field matches only null.
        return equals(itemId, o2.itemId)
                && equals(coins, o2.coins)
                && equals(price, o2.price)
                && equals(discount, o2.discount)
                && equals(available, o2.available)
                && equals(discountText, o2.discountText);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a hash that really is 0 is recomputed on every call. Example: itemId 5 with every other
        // field null gives 5 * 37^5 = 346719785.
        int result = hashCode;
        if (result == 0) {
            result = itemId != null ? itemId.hashCode() : 0;
            result = result * 37 + (coins != null ? coins.hashCode() : 0);
            result = result * 37 + (price != null ? price.hashCode() : 0);
            result = result * 37 + (discount != null ? discount.hashCode() : 0);
            result = result * 37 + (available != null ? available.hashCode() : 0);
            result = result * 37 + (discountText != null ? discountText.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserYYCoinsShopItem> {

        public Integer itemId;

        public Float coins;

        public Float price;

        public Float discount;

        public Boolean available;

        public String discountText;

        public Builder() {
        }

        /**
         * A null message leaves every field null; otherwise the six values are copied so the
         * message can be changed and rebuilt without touching the original.
         */
        public Builder(UserYYCoinsShopItem message) {
            super(message);
            if (message == null) return;
            this.itemId = message.itemId;
            this.coins = message.coins;
            this.price = message.price;
            this.discount = message.discount;
            this.available = message.available;
            this.discountText = message.discountText;
        }

        /**
         * 商品ID
         */
        public Builder itemId(Integer value) {
            this.itemId = value;
            return this;
        }

        /**
         * ######可选字段######
         * YY币数量(支持小数点, 单位 枚)
         */
        public Builder coins(Float value) {
            this.coins = value;
            return this;
        }

        /**
         * 价格(支持小数点, 单位 元)
         */
        public Builder price(Float value) {
            this.price = value;
            return this;
        }

        /**
         * 折扣(如92折的话就是0.92)
         */
        public Builder discount(Float value) {
            this.discount = value;
            return this;
        }

        /**
         * 是否可买
         */
        public Builder available(Boolean value) {
            this.available = value;
            return this;
        }

        /**
         * 折扣提示(如“首冲双倍”, “超值推荐”等提示语)
         */
        public Builder discountText(String value) {
            this.discountText = value;
            return this;
        }

        @Override
        public UserYYCoinsShopItem build() {
            // Only itemId is REQUIRED here, so this throws just when itemId was never set.
            checkRequiredFields();
            return new UserYYCoinsShopItem(this);
        }
    }
}
