/*
 * Immutable protobuf message pairing a required uint64 uid (tag 1) with a required uint32 res (tag
 * 2). The Builder collects both, build() will not finish while either is null, and the constructor
 * copies them into final fields. equals needs both to match, and hashCode mixes them and caches
 * the outcome.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WeiLianVoteRes extends Message
{
    public static final Long DEFAULT_UID = Long.valueOf(0L);
    public static final Integer DEFAULT_RES = Integer.valueOf(0);

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long uid;

    /**
     * res is a uint32 held in a signed Integer, so values past 2147483647 appear negative.
     */
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.UINT32)
    public final Integer res;

    private WeiLianVoteRes(WeiLianVoteRes.Builder builder)
    {
        this.uid = builder.uid;
        this.res = builder.res;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof WeiLianVoteRes))
            return false;
        WeiLianVoteRes that = (WeiLianVoteRes)other;
        // Short-circuits, so res is compared only when uid matches.
        return equals(this.uid, that.uid) && equals(this.res, that.res);
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if (result == 0)
        {
            result = this.uid != null ? this.uid.hashCode() : 0;
            // The hash is uid's hash times 37 plus res's hash; uid 2 and res 1 give 2*37 + 1 = 75.
            result = result * 37 + (this.res != null ? this.res.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static WeiLianVoteRes.Builder newBuilder()
    {
        return new WeiLianVoteRes.Builder();
    }

    public static final class Builder extends Message.Builder<WeiLianVoteRes>
    {
        public Long uid;
        public Integer res;

        public Builder()
        {
        }

        public Builder(WeiLianVoteRes message)
        {
            super(message);
            // Copying both fields lets a caller change just one through its setter and rebuild.
            if (message != null)
            {
                this.uid = message.uid;
                this.res = message.res;
            }
        }

        public WeiLianVoteRes build()
        {
            checkRequiredFields();
            return new WeiLianVoteRes(this);
        }

        public WeiLianVoteRes.Builder uid(Long uid)
        {
            this.uid = uid;
            return this;
        }

        public WeiLianVoteRes.Builder res(Integer res)
        {
            this.res = res;
            return this;
        }
    }
}
