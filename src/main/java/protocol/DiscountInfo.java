/*
 * Immutable protocol message carrying one discount entry keyed by a required game id. It holds
 * price and discount values both as strings and as floats, plus an id, a status, a nested GameInfo
 * and a sort order. Values are gathered on the mutable nested Builder, whose build checks required
 * fields and then hands itself to the private constructor, which copies every field once. equals
 * and hashCode both run over the twelve declared fields, and the hash is kept on the instance
 * after its first non-zero computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DiscountInfo extends Message {

    /**
     * The constructor does not apply these defaults, so a field left unset on the builder stays
     * null in the message.
     */
    public static final Integer DEFAULT_GAMEID = 0;
    public static final String DEFAULT_GOODS = "";
    public static final String DEFAULT_ORIGINALPRICE = "";
    public static final String DEFAULT_FIRSTDISCOUNT = "";
    public static final String DEFAULT_FOLLOWDISCOUNT = "";
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_STATUS = 0;
    public static final Float DEFAULT_ORIGINAL = 0F;
    public static final Float DEFAULT_FIRST = 0F;
    public static final Float DEFAULT_FOLLOW = 0F;
    public static final Integer DEFAULT_SORTORDER = 0;

    /**
     * Tag numbers identify fields on the wire and must stay stable for existing data. gameid is
     * the only field labelled REQUIRED. UINT32 maps to Integer, so an unsigned value above
     * 2147483647, such as 4294967295, reads back as -1.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32, label = Message.Label.REQUIRED)
    public final Integer gameid;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String goods;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final String OriginalPrice;

    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final String FirstDiscount;

    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final String FollowDiscount;

    @ProtoField(tag = 6, type = Message.Datatype.UINT32)
    public final Integer id;

    @ProtoField(tag = 7, type = Message.Datatype.UINT32)
    public final Integer status;

    /**
     * Tags 8 to 10 are FLOAT fields placed beside the STRING fields in tags 3 to 5, and nothing in
     * this class keeps the two groups in step.
     */
    @ProtoField(tag = 8, type = Message.Datatype.FLOAT)
    public final Float original;

    @ProtoField(tag = 9, type = Message.Datatype.FLOAT)
    public final Float first;

    @ProtoField(tag = 10, type = Message.Datatype.FLOAT)
    public final Float follow;

    /**
     * No datatype is given, so this field is encoded as an embedded GameInfo message.
     */
    @ProtoField(tag = 11)
    public final GameInfo gameInfo;

    @ProtoField(tag = 12, type = Message.Datatype.UINT32)
    public final Integer sortOrder;

    private DiscountInfo(Builder builder) {
        this.gameid = builder.gameid;
        this.goods = builder.goods;
        this.OriginalPrice = builder.OriginalPrice;
        this.FirstDiscount = builder.FirstDiscount;
        this.FollowDiscount = builder.FollowDiscount;
        this.id = builder.id;
        this.status = builder.status;
        this.original = builder.original;
        this.first = builder.first;
        this.follow = builder.follow;
        this.gameInfo = builder.gameInfo;
        this.sortOrder = builder.sortOrder;
        setBuilder(builder);
    }

    /**
     * The identity check short-circuits, and any object that is not a DiscountInfo, null included,
     * gives false. Otherwise all twelve fields must match pairwise through the inherited
     * two-argument equals.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DiscountInfo)) return false;
        DiscountInfo o = (DiscountInfo) other;
        return equals(gameid, o.gameid)
                && equals(goods, o.goods)
                && equals(OriginalPrice, o.OriginalPrice)
                && equals(FirstDiscount, o.FirstDiscount)
                && equals(FollowDiscount, o.FollowDiscount)
                && equals(id, o.id)
                && equals(status, o.status)
                && equals(original, o.original)
                && equals(first, o.first)
                && equals(follow, o.follow)
                && equals(gameInfo, o.gameInfo)
                && equals(sortOrder, o.sortOrder);
    }

    @Override
    public int hashCode() {
        // A value of 0 in the inherited hashCode field means not yet computed, so a message whose
        // fields happen to hash to exactly 0 is rehashed on every call. Each field is folded in as
        // result * 37 + its hash, with null counting as 0. For example, with only gameid = 5 set,
        // the result is 5 multiplied by 37 eleven times, wrapping in int arithmetic.
        int result = hashCode;
        if (result == 0) {
            result = gameid != null ? gameid.hashCode() : 0;
            result = result * 37 + (goods != null ? goods.hashCode() : 0);
            result = result * 37 + (OriginalPrice != null ? OriginalPrice.hashCode() : 0);
            result = result * 37 + (FirstDiscount != null ? FirstDiscount.hashCode() : 0);
            result = result * 37 + (FollowDiscount != null ? FollowDiscount.hashCode() : 0);
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (original != null ? original.hashCode() : 0);
            result = result * 37 + (first != null ? first.hashCode() : 0);
            result = result * 37 + (follow != null ? follow.hashCode() : 0);
            result = result * 37 + (gameInfo != null ? gameInfo.hashCode() : 0);
            result = result * 37 + (sortOrder != null ? sortOrder.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable accumulator for a DiscountInfo. Its public fields can be set directly or through the
     * chaining setters, each of which stores its argument and returns this.
     */
    public static final class Builder extends Message.Builder<DiscountInfo> {

        public Integer gameid;
        public String goods;
        public String OriginalPrice;
        public String FirstDiscount;
        public String FollowDiscount;
        public Integer id;
        public Integer status;
        public Float original;
        public Float first;
        public Float follow;
        public GameInfo gameInfo;
        public Integer sortOrder;

        public Builder() {
        }

        /**
         * Copy constructor that starts from an existing message so a few fields can be changed
         * before rebuilding. A null message leaves every field null.
         */
        public Builder(DiscountInfo message) {
            super(message);
            if (message == null) return;
            this.gameid = message.gameid;
            this.goods = message.goods;
            this.OriginalPrice = message.OriginalPrice;
            this.FirstDiscount = message.FirstDiscount;
            this.FollowDiscount = message.FollowDiscount;
            this.id = message.id;
            this.status = message.status;
            this.original = message.original;
            this.first = message.first;
            this.follow = message.follow;
            this.gameInfo = message.gameInfo;
            this.sortOrder = message.sortOrder;
        }

        public Builder gameid(Integer gameid) {
            this.gameid = gameid;
            return this;
        }

        public Builder goods(String goods) {
            this.goods = goods;
            return this;
        }

        public Builder OriginalPrice(String OriginalPrice) {
            this.OriginalPrice = OriginalPrice;
            return this;
        }

        public Builder FirstDiscount(String FirstDiscount) {
            this.FirstDiscount = FirstDiscount;
            return this;
        }

        public Builder FollowDiscount(String FollowDiscount) {
            this.FollowDiscount = FollowDiscount;
            return this;
        }

        public Builder id(Integer id) {
            this.id = id;
            return this;
        }

        public Builder status(Integer status) {
            this.status = status;
            return this;
        }

        public Builder original(Float original) {
            this.original = original;
            return this;
        }

        public Builder first(Float first) {
            this.first = first;
            return this;
        }

        public Builder follow(Float follow) {
            this.follow = follow;
            return this;
        }

        public Builder gameInfo(GameInfo gameInfo) {
            this.gameInfo = gameInfo;
            return this;
        }

        public Builder sortOrder(Integer sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }

        /**
         * checkRequiredFields stops the build while gameid is still null, so every DiscountInfo
         * built here has a game id. The other fields may still be null.
         */
        @Override
        public DiscountInfo build() {
            checkRequiredFields();
            return new DiscountInfo(this);
        }
    }
}
