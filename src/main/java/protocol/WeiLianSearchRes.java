/*
 * Immutable protobuf message wrapping one required embedded WeiLianGoddess message, held as res.
 * The Builder holds res until build(), which fails while it is null. equals and hashCode delegate
 * to the WeiLianGoddess instance's own equals and hashCode.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class WeiLianSearchRes extends Message
{

    /**
     * With no type given, the annotation's default marks tag 1 as a nested message rather than a
     * scalar.
     */
    @ProtoField(label = Label.REQUIRED, tag = 1)
    public final WeiLianGoddess res;

    private WeiLianSearchRes(WeiLianSearchRes.Builder builder)
    {
        this.res = builder.res;
        setBuilder(builder);
    }

    public boolean equals(Object other)
    {
        if (other == this)
            return true;
        if (!(other instanceof WeiLianSearchRes))
            return false;
        return equals(this.res, ((WeiLianSearchRes)other).res);
    }

    public int hashCode()
    {
        int result = this.hashCode;
        if (result == 0)
        {
            if (this.res != null)
                result = this.res.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public static WeiLianSearchRes.Builder newBuilder()
    {
        return new WeiLianSearchRes.Builder();
    }

    public static final class Builder extends Message.Builder<WeiLianSearchRes>
    {
        public WeiLianGoddess res;

        public Builder()
        {
        }

        public Builder(WeiLianSearchRes message)
        {
            super(message);
            // Only the reference to res is copied, so the new builder and the old message share
            // the same WeiLianGoddess instance.
            if (message != null)
                this.res = message.res;
        }

        public WeiLianSearchRes build()
        {
            checkRequiredFields();
            return new WeiLianSearchRes(this);
        }

        public WeiLianSearchRes.Builder res(WeiLianGoddess res)
        {
            this.res = res;
            return this;
        }
    }
}
