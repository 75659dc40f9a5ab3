/*
 * Immutable protobuf message with one required uint32 field, req. Callers fill the nested Builder,
 * and build() fails while req is still null before copying the value into the final field. equals
 * and hashCode depend on req alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WeiLianJoinReq extends Message
{
    public static final Integer DEFAULT_REQ = Integer.valueOf(0);

    /**
     * The uint32 is held in a signed Integer, so wire values above 2147483647 read back as
     * negative; for example, 4294967295 becomes -1.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT32)
    public final Integer req;

    private WeiLianJoinReq(WeiLianJoinReq.Builder builder)
    {
        this.req = builder.req;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof WeiLianJoinReq))
            return false;
        return equals(this.req, ((WeiLianJoinReq)other).req);
    }

    public int hashCode()
    {
        // Zero means "not yet computed", so a message whose req is 0 or null hashes to 0 and is
        // recomputed on every call.
        int result = this.hashCode;
        if (result == 0)
        {
            if (this.req != null)
                result = this.req.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public static WeiLianJoinReq.Builder newBuilder()
    {
        return new WeiLianJoinReq.Builder();
    }

    public static final class Builder extends Message.Builder<WeiLianJoinReq>
    {
        public Integer req;

        public Builder()
        {
        }

        public Builder(WeiLianJoinReq message)
        {
            super(message);
            if (message != null)
                this.req = message.req;
        }

        public WeiLianJoinReq build()
        {
            checkRequiredFields();
            return new WeiLianJoinReq(this);
        }

        public WeiLianJoinReq.Builder req(Integer req)
        {
            this.req = req;
            return this;
        }
    }
}
