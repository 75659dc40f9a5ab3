/*
 * Immutable protobuf message with one required uint64 field, req, created through the nested
 * Builder. build() fails while req is null, and equals and hashCode depend on req alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WeiLianMyRankReq extends Message
{
    public static final Long DEFAULT_REQ = Long.valueOf(0L);

    /**
     * The unsigned 64-bit value sits in a signed Long, so numbers at or above 2^63 appear negative
     * in Java.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long req;

    private WeiLianMyRankReq(WeiLianMyRankReq.Builder builder)
    {
        this.req = builder.req;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof WeiLianMyRankReq))
            return false;
        return equals(this.req, ((WeiLianMyRankReq)other).req);
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if (result == 0)
        {
            // Long.hashCode folds the high and low halves together with XOR, so a req of 7 hashes
            // to 7. A req of 0 hashes to 0, which leaves the cache unset and forces a recompute on
            // each call.
            if (this.req != null)
                result = this.req.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public static WeiLianMyRankReq.Builder newBuilder()
    {
        return new WeiLianMyRankReq.Builder();
    }

    public static final class Builder extends Message.Builder<WeiLianMyRankReq>
    {
        public Long req;

        public Builder()
        {
        }

        public Builder(WeiLianMyRankReq message)
        {
            super(message);
            if (message != null)
                this.req = message.req;
        }

        public WeiLianMyRankReq build()
        {
            checkRequiredFields();
            return new WeiLianMyRankReq(this);
        }

        public WeiLianMyRankReq.Builder req(Long req)
        {
            this.req = req;
            return this;
        }
    }
}
