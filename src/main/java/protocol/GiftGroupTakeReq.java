/*
 * Defines an immutable Wire protobuf request that acts on one gift group: it names the group id, a
 * gift id, a gift count and a contribution total. Values go into the Builder through chained
 * setters, and build() copies them into final fields without checking anything, because no field
 * is REQUIRED. equals compares all four fields. hashCode folds them in declaration order with a
 * factor of 37 and caches the result. Here giftId is a 32-bit Integer, whereas the gift-group list
 * request carries giftId as a 64-bit Long.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class GiftGroupTakeReq extends Message {

    public static final Long DEFAULT_GID = 0L;
    public static final Integer DEFAULT_GIFTID = 0;
    public static final Integer DEFAULT_NUM = 0;
    public static final Integer DEFAULT_CONTRIB = 0;

    /**
     * 操作的分组id
     */
    @ProtoField(tag = 1, type = UINT64)
    public final Long gid;

    /**
     * 礼品id
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer giftId;

    /**
     * 礼物个数
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer num;

    /**
     * 贡献总数
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer contrib;

    private GiftGroupTakeReq(Builder builder) {
        gid = builder.gid;
        giftId = builder.giftId;
        num = builder.num;
        contrib = builder.contrib;
        // Passes the builder's unknown fields to the message so that unrecognised tags are kept.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftGroupTakeReq)) return false;
        GiftGroupTakeReq o = (GiftGroupTakeReq) other;
        return equals(gid, o.gid)
                && equals(giftId, o.giftId)
                && equals(num, o.num)
                && equals(contrib, o.contrib);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks an uncomputed hash. Example: gid 1L, giftId 3, num 2, contrib 0 gives 1, then
        // 40, then 1482, then 1482*37+0=54834, which is then stored.
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            result = result * 37 + (contrib != null ? contrib.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftGroupTakeReq> {

        public Long gid;
        public Integer giftId;
        public Integer num;
        public Integer contrib;

        public Builder() {
        }

        /**
         * Copy constructor for editing an existing request; a null message returns early and
         * leaves every field null.
         */
        public Builder(GiftGroupTakeReq message) {
            super(message);
            if (message == null) return;
            gid = message.gid;
            giftId = message.giftId;
            num = message.num;
            contrib = message.contrib;
        }

        /**
         * 操作的分组id
         */
        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        /**
         * 礼品id
         */
        public Builder giftId(Integer giftId) {
            this.giftId = giftId;
            return this;
        }

        /**
         * 礼物个数
         */
        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        /**
         * 贡献总数
         */
        public Builder contrib(Integer contrib) {
            this.contrib = contrib;
            return this;
        }

        @Override
        public GiftGroupTakeReq build() {
            return new GiftGroupTakeReq(this);
        }
    }
}
