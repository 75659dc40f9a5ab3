/*
 * Immutable protobuf message with two required uint32 fields: res under tag 1 and resType under
 * tag 2. A Builder collects both, and build() will not finish until both are non-null. The private
 * constructor then copies them into final fields. equals compares both fields, and hashCode mixes
 * them and caches the result in the base class.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WeiLianJoinRes extends Message
{
    public static final Integer DEFAULT_RESTYPE = Integer.valueOf(0);
    public static final Integer DEFAULT_RES = Integer.valueOf(0);

    /**
     * Fields are matched on the wire by tag number, so resType is tag 2 even though it is declared
     * before res.
     */
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.UINT32)
    public final Integer resType;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT32)
    public final Integer res;

    private WeiLianJoinRes(WeiLianJoinRes.Builder builder)
    {
        this.res = builder.res;
        this.resType = builder.resType;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof WeiLianJoinRes))
            return false;
        WeiLianJoinRes that = (WeiLianJoinRes)other;
        return equals(this.res, that.res) && equals(this.resType, that.resType);
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if (result == 0)
        {
            result = this.res != null ? this.res.hashCode() : 0;
            // Combines the two hashes as res*37 + resType; for res 1 and resType 2 this gives 1*37
            // + 2 = 39.
            result = result * 37 + (this.resType != null ? this.resType.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    public static WeiLianJoinRes.Builder newBuilder()
    {
        return new WeiLianJoinRes.Builder();
    }

    public static final class Builder extends Message.Builder<WeiLianJoinRes>
    {
        public Integer resType;
        public Integer res;

        public Builder()
        {
        }

        public Builder(WeiLianJoinRes message)
        {
            super(message);
            // A null message leaves both fields null, so build() fails until res and resType are
            // set.
            if (message != null)
            {
                this.res = message.res;
                this.resType = message.resType;
            }
        }

        public WeiLianJoinRes build()
        {
            checkRequiredFields();
            return new WeiLianJoinRes(this);
        }

        public WeiLianJoinRes.Builder resType(Integer resType)
        {
            this.resType = resType;
            return this;
        }

        public WeiLianJoinRes.Builder res(Integer res)
        {
            this.res = res;
            return this;
        }
    }
}
