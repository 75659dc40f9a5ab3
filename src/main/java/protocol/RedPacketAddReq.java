/*
 * An immutable Wire request carrying an optional flag for disabling the system notice and a nested
 * RedPacketInfo that describes the packet. A Builder is filled through chained setters, and
 * build() passes it to the private constructor, which copies both fields and records the builder.
 * No field is required, so build() performs no check. Builder(message) seeds a builder from an
 * existing request so it can be edited.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;

/**
 * 礼物 红包 -》 用户
 */
public final class RedPacketAddReq extends Message
{
    /**
     * The constructor does not apply this default, so a builder that never sets disablenotice
     * yields a message whose field is null, not false.
     */
    public static final Boolean DEFAULT_DISABLENOTICE = Boolean.valueOf(false);

    /**
     * 是否禁用系统通知
     */
    @ProtoField (tag = 1, type = BOOL)
    public final Boolean disablenotice;

    /**
     * 红包信息
     */
    @ProtoField (tag = 2)
    public final RedPacketInfo item;

    private RedPacketAddReq(Builder builder)
    {
        disablenotice = builder.disablenotice;
        item = builder.item;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) return true;
        if (!(o instanceof RedPacketAddReq)) return false;
        RedPacketAddReq o2 = (RedPacketAddReq) o;
        return equals(disablenotice, o2.disablenotice) && equals(item, o2.item);
    }

    @Override
    public int hashCode()
    {
        int result = hashCode;
        if (result == 0)
        {
            result = disablenotice != null ? disablenotice.hashCode() : 0;
            // For example, disablenotice true (Boolean hash 1231) with no item gives 1231 * 37 + 0
            // = 45547, and the inherited hashCode field keeps that value after the first call.
            result = result * 37 + (item != null ? item.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<RedPacketAddReq>
    {

        public Boolean disablenotice;

        public RedPacketInfo item;

        public Builder()
        {
        }

        public Builder(RedPacketAddReq message)
        {
            super(message);
            if (message == null) return;
            disablenotice = message.disablenotice;
            // The nested RedPacketInfo reference is shared with the source message, not rebuilt;
            // its fields are final.
            item = message.item;
        }

        /**
         * 是否禁用系统通知
         */
        public Builder disablenotice(Boolean disablenotice)
        {
            this.disablenotice = disablenotice;
            return this;
        }

        /**
         * 红包信息
         */
        public Builder item(RedPacketInfo item)
        {
            this.item = item;
            return this;
        }

        @Override
        public RedPacketAddReq build()
        {
            return new RedPacketAddReq(this);
        }
    }
}
