/*
 * Immutable protobuf message with a single required uint64 field, uid. The Builder holds uid until
 * build(), which fails if it is still null. equals and hashCode depend on uid only.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WeiLianSearchReq extends Message
{
    public static final Long DEFAULT_UID = Long.valueOf(0L);

    /**
     * An unsigned 64-bit value stored in a signed Long, so ids at or above 2^63 read as negative.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long uid;

    private WeiLianSearchReq(WeiLianSearchReq.Builder builder)
    {
        this.uid = builder.uid;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof WeiLianSearchReq))
            return false;
        return equals(this.uid, ((WeiLianSearchReq)other).uid);
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if (result == 0)
        {
            // A null uid leaves result at 0. Since 0 means "not cached", such a message, or one
            // with uid 0, recomputes its hash on each call.
            if (this.uid != null)
                result = this.uid.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public static WeiLianSearchReq.Builder newBuilder()
    {
        return new WeiLianSearchReq.Builder();
    }

    public static final class Builder extends Message.Builder<WeiLianSearchReq>
    {
        public Long uid;

        public Builder()
        {
        }

        public Builder(WeiLianSearchReq message)
        {
            super(message);
            if (message != null)
                this.uid = message.uid;
        }

        public WeiLianSearchReq build()
        {
            checkRequiredFields();
            return new WeiLianSearchReq(this);
        }

        public WeiLianSearchReq.Builder uid(Long uid)
        {
            this.uid = uid;
            return this;
        }
    }
}
