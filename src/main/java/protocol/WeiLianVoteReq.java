/*
 * Immutable protobuf message with one required uint64 field, uid, made through the nested Builder.
 * build() fails while uid is null, and equals and hashCode rely on uid alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WeiLianVoteReq extends Message
{
    public static final Long DEFAULT_UID = Long.valueOf(0L);

    /**
     * A signed Long stores the unsigned value, so anything at or above 2^63 reads as negative.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT64)
    public final Long uid;

    private WeiLianVoteReq(WeiLianVoteReq.Builder builder)
    {
        this.uid = builder.uid;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof WeiLianVoteReq))
            return false;
        return equals(this.uid, ((WeiLianVoteReq)other).uid);
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if (result == 0)
        {
            // For uid 5 the hash is 5. For uid 0 it is 0, which the cache treats as empty, so it
            // is recomputed each time.
            if (this.uid != null)
                result = this.uid.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public static WeiLianVoteReq.Builder newBuilder()
    {
        return new WeiLianVoteReq.Builder();
    }

    public static final class Builder extends Message.Builder<WeiLianVoteReq>
    {
        public Long uid;

        public Builder()
        {
        }

        public Builder(WeiLianVoteReq message)
        {
            super(message);
            // A null message starts an empty builder, so uid must be set before build().
            if (message != null)
                this.uid = message.uid;
        }

        public WeiLianVoteReq build()
        {
            checkRequiredFields();
            return new WeiLianVoteReq(this);
        }

        public WeiLianVoteReq.Builder uid(Long uid)
        {
            this.uid = uid;
            return this;
        }
    }
}
