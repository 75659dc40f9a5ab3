/*
 * Immutable Wire protobuf message for one product entry: a nested ProductInfo, a count, a creation
 * time, a money amount and a trade-record type. Instances come only from Builder.build(), which
 * passes the builder to the private constructor. The constructor copies each builder field and
 * then calls setBuilder. equals compares all five fields, and hashCode folds them into a cached
 * value. No field is marked required, so build() runs no required-field check and any field may be
 * null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserProduct extends Message {

    /**
     * Default values for the five fields; nothing in this class applies them, so an unset field
     * stays null.
     */
    public static final Integer DEFAULT_NUM = 0;
    public static final Long DEFAULT_CREATETIME = 0L;
    public static final Integer DEFAULT_MONEY = 0;
    public static final UserTradeRecord.Type DEFAULT_TYPE = UserTradeRecord.Type.GiftReceive;
    /**
     * Tags 1 to 5 and the declared wire types (unsigned 32-bit, zigzag signed 64-bit, enum) decide
     * how Wire encodes each field; changing a tag makes already-encoded data decode into the wrong
     * field.
     */
    @ProtoField(tag = 1)
    public final ProductInfo product;
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer num;
    @ProtoField(tag = 3, type = Datatype.SINT64)
    public final Long createTime;
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer money;
    @ProtoField(tag = 5, type = Datatype.ENUM)
    public final UserTradeRecord.Type type;

    private UserProduct(Builder builder) {
        product = builder.product;
        num = builder.num;
        createTime = builder.createTime;
        money = builder.money;
        type = builder.type;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        // A reference to itself is equal at once. Otherwise the labelled block breaks out to the
        // true result only when the type matches and all five fields are equal; any other case
        // falls through to false.
        if (obj != this) {
            check:
            {
                if (obj instanceof UserProduct) {
                    UserProduct other = (UserProduct) obj;
                    if (equals(this.product, other.product) && equals(this.num, other.num) && equals(this.createTime, other.createTime) && equals(this.money, other.money) && equals(this.type, other.type)) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means "not yet computed", so a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each field contributes its own hash, or 0 when null, and the running value is
            // multiplied by 37 before the next field is added; type is added last with no
            // multiply.
            int fieldHash = this.product != null ? this.product.hashCode() : 0;
            int hash = fieldHash * 37;
            fieldHash = this.num != null ? this.num.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.createTime != null ? this.createTime.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            fieldHash = this.money != null ? this.money.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            result = (hash + (this.type != null ? this.type.hashCode() : 0));
            hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserProduct> {

        public ProductInfo product;
        public Integer num;
        public Long createTime;
        public Integer money;
        public UserTradeRecord.Type type;

        public Builder() {
        }

        /**
         * Copies the field references of an existing message so it can be altered and rebuilt; a
         * null message leaves every field null.
         */
        public Builder(UserProduct message) {
            super(message);
            if (message != null) {
                this.product = message.product;
                this.num = message.num;
                this.createTime = message.createTime;
                this.money = message.money;
                this.type = message.type;
            }

        }

        public Builder product(ProductInfo product) {
            this.product = product;
            return this;
        }

        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder money(Integer money) {
            this.money = money;
            return this;
        }

        public Builder type(UserTradeRecord.Type type) {
            this.type = type;
            return this;
        }

        public UserProduct build() {
            return new UserProduct(this);
        }
    }
}
