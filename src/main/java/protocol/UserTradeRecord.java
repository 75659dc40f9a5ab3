/*
 * Describes one trade record as a Wire message: the item and its count, the kind of trade from the
 * nested Type enum, a signed diamond amount, the other party's uid and a creation time. Every
 * field is optional, so build() checks nothing and any field may be null. equals compares all six
 * fields, and hashCode folds them in declaration order with multiplier 37. Type maps its sparse
 * wire numbers to constants through getValue() and valueOf(int).
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

/**
 * 交易记录
 */
public final class UserTradeRecord extends Message {

    public static final Long DEFAULT_ITEMID = 0L;
    public static final Integer DEFAULT_ITEMNUM = 0;
    /**
     * The default for type is GiftReceive, wire number 1. The field itself stays null when unset.
     */
    public static final Type DEFAULT_TYPE = Type.GiftReceive;
    /**
     * money and createTime use zigzag sint encodings. A spend of -10 diamonds therefore encodes as
     * 19 in one byte, rather than as a ten-byte negative varint.
     */
    public static final Integer DEFAULT_MONEY = 0;
    public static final Long DEFAULT_TARGETUID = 0L;
    public static final Long DEFAULT_CREATETIME = 0L;

    /**
     * 物品ID
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long itemId;

    /**
     * 物品 数量
     */
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer itemNum;

    /**
     * 交易类型
     */
    @ProtoField(tag = 3, type = Datatype.ENUM)
    public final Type type;

    /**
     * 交易消耗或者获得的钻石,负数表示减少钻石
     */
    @ProtoField(tag = 4, type = Datatype.SINT32)
    public final Integer money;

    /**
     * 交易到达人UID
     */
    @ProtoField(tag = 5, type = Datatype.UINT64)
    public final Long targetUid;

    /**
     * 创建记录的时间戳
     */
    @ProtoField(tag = 6, type = Datatype.SINT64)
    public final Long createTime;

    /**
     * Copies the builder's fields as they are, nulls included, then passes the builder to the
     * Message base.
     */
    private UserTradeRecord(Builder builder) {
        this.itemId = builder.itemId;
        this.itemNum = builder.itemNum;
        this.type = builder.type;
        this.money = builder.money;
        this.targetUid = builder.targetUid;
        this.createTime = builder.createTime;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTradeRecord)) return false;
        UserTradeRecord other = (UserTradeRecord) o;
        return equals(itemId, other.itemId)
                && equals(itemNum, other.itemNum)
                && equals(type, other.type)
                && equals(money, other.money)
                && equals(targetUid, other.targetUid)
                && equals(createTime, other.createTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Folds the fields in declaration order. For example, itemId 5, itemNum 2 and the rest
            // null give 5, 187, then 6919, 256003, 9472111 and finally 350468107.
            result = itemId != null ? itemId.hashCode() : 0;
            result = result * 37 + (itemNum != null ? itemNum.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (money != null ? money.hashCode() : 0);
            result = result * 37 + (targetUid != null ? targetUid.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTradeRecord> {

        public Long itemId;
        public Integer itemNum;
        public Type type;
        public Integer money;
        public Long targetUid;
        public Long createTime;

        public Builder() {
        }

        /**
         * Copies all six fields from an existing record so it can be edited. A null record leaves
         * an empty builder.
         */
        public Builder(UserTradeRecord message) {
            super(message);
            if (message == null) return;
            this.itemId = message.itemId;
            this.itemNum = message.itemNum;
            this.type = message.type;
            this.money = message.money;
            this.targetUid = message.targetUid;
            this.createTime = message.createTime;
        }

        /**
         * 物品ID
         */
        public Builder itemId(Long itemId) {
            this.itemId = itemId;
            return this;
        }

        /**
         * 物品 数量
         */
        public Builder itemNum(Integer itemNum) {
            this.itemNum = itemNum;
            return this;
        }

        /**
         * 交易类型
         */
        public Builder type(Type type) {
            this.type = type;
            return this;
        }

        /**
         * 交易消耗或者获得的钻石,负数表示减少钻石
         */
        public Builder money(Integer money) {
            this.money = money;
            return this;
        }

        /**
         * 交易到达人UID
         */
        public Builder targetUid(Long targetUid) {
            this.targetUid = targetUid;
            return this;
        }

        /**
         * 创建记录的时间戳
         */
        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        @Override
        public UserTradeRecord build() {
            // No field is required, so there is no checkRequiredFields call. An empty builder
            // gives a record with all fields null.
            return new UserTradeRecord(this);
        }
    }

    /**
     * Trade kinds with sparse wire numbers: 1, then 50 to 52, then 60 and 61. getValue() gives the
     * number for encoding.
     */
    public enum Type implements ProtoEnum {
        /**
         * 获取礼物
         */
        GiftReceive(1),

        /**
         * 购买商品
         */
        ProductPurchase(50),

        /**
         * 提现
         */
        Withdraw(51),

        /**
         * 提现宝物
         */
        WithdrawBaby(52),

        GiftForLottery(60),

        ProductFromLottery(61);


        /**
         * Compile-time copies of the wire numbers for use as switch labels over raw ints. Each
         * must match its constant's constructor argument.
         */
        public static final int GiftForLottery_VALUE = 60;
        public static final int GiftReceive_VALUE = 1;
        public static final int ProductFromLottery_VALUE = 61;
        public static final int ProductPurchase_VALUE = 50;
        public static final int WithdrawBaby_VALUE = 52;
        public static final int Withdraw_VALUE = 51;
        private final int value;

        private Type(int value) {
            this.value = value;
        }

        /**
         * Return the constant for this enum type.
         */
        @Override
        public int getValue() {
            return value;
        }

        /**
         * Return the enum type with a given constant.
         */
        public static Type valueOf(int value) {
            // Numbers outside the six listed, such as 2 or 53, return null, so a caller must
            // handle an unknown trade kind.
            switch (value) {
                case 1: return GiftReceive;
                case 50: return ProductPurchase;
                case 51: return Withdraw;
                case 52: return WithdrawBaby;
                case 60: return GiftForLottery;
                case 61: return ProductFromLottery;
                default: return null;
            }
        }
    }
}
