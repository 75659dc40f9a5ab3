/*
 * Immutable protobuf message with four optional fields: touid, gid, giftId and num, which the
 * chained Builder setters fill in any order. build() applies no required-field check, so any
 * subset, even none, may be set. Unset fields stay null rather than taking the DEFAULT_ values.
 * equals compares all four fields, and hashCode folds them in tag order and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class YYGiftDonateReq extends Message
{
    public static final Long DEFAULT_TOUID = Long.valueOf(0L);
    public static final Long DEFAULT_GID = Long.valueOf(0L);
    public static final String DEFAULT_GIFTID = "";
    public static final Integer DEFAULT_NUM = Integer.valueOf(0);

    /**
     * giftId is tag 3 even though it is declared first; fields are identified by tag number.
     */
    @ProtoField(tag = 3, type = Datatype.STRING)
    public final String giftId;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long touid;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long gid;

    /**
     * num is a uint32 held in a signed Integer, so counts past 2147483647 appear negative.
     */
    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer num;

    private YYGiftDonateReq(YYGiftDonateReq.Builder builder)
    {
        this.touid = builder.touid;
        this.gid = builder.gid;
        this.giftId = builder.giftId;
        this.num = builder.num;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof YYGiftDonateReq))
            return false;
        YYGiftDonateReq that = (YYGiftDonateReq)other;
        return equals(this.touid, that.touid) && equals(this.gid, that.gid) && equals(this.giftId, that.giftId)
                && equals(this.num, that.num);
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if (result == 0)
        {
            // For example, touid 1, gid 2, an empty giftId and num 3 give ((1*37 + 2)*37 + 0)*37 +
            // 3 = 53394.
            result = this.touid != null ? this.touid.hashCode() : 0;
            result = result * 37 + (this.gid != null ? this.gid.hashCode() : 0);
            result = result * 37 + (this.giftId != null ? this.giftId.hashCode() : 0);
            result = result * 37 + (this.num != null ? this.num.hashCode() : 0);
            // When all four fields are null the hash is 0, which the cache reads as "not
            // computed", so it is recalculated on each call.
            this.hashCode = result;
        }
        return result;
    }

    public static YYGiftDonateReq.Builder newBuilder()
    {
        return new YYGiftDonateReq.Builder();
    }

    public static final class Builder extends Message.Builder<YYGiftDonateReq>
    {
        public String giftId;
        public Long touid;
        public Long gid;
        public Integer num;

        public Builder()
        {
        }

        public Builder(YYGiftDonateReq message)
        {
            super(message);
            if (message != null)
            {
                this.touid = message.touid;
                this.gid = message.gid;
                this.giftId = message.giftId;
                this.num = message.num;
            }
        }

        public Builder giftId(String giftId)
        {
            this.giftId = giftId;
            return this;
        }

        public YYGiftDonateReq build()
        {
            // No checkRequiredFields call is made, so this never fails because of missing fields.
            return new YYGiftDonateReq(this);
        }

        public Builder gid(Long gid)
        {
            this.gid = gid;
            return this;
        }

        public Builder touid(Long touid)
        {
            this.touid = touid;
            return this;
        }

        public Builder num(Integer num)
        {
            this.num = num;
            return this;
        }
    }
}
