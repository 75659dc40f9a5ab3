/*
 * An immutable request message carrying two optional unsigned values, a 64-bit gid and a 32-bit
 * itemId, mapped to protobuf tags 1 and 2 through Wire's ProtoField annotations. Instances come
 * only from the nested Builder: a caller sets fields on it, then build copies them into the final
 * fields. equals and hashCode both depend on the two fields, and hashCode caches its result in the
 * inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class RedPacketTakeReq extends Message
{  
    /**
     * Defaults a reader can fall back on when a field is null; nothing here assigns them, so a
     * field left unset on the Builder stays null in the built message.
     */
    public static final Long DEFAULT_GID = 0L;
    public static final Integer DEFAULT_ITEMID = 0;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer itemId;

    private RedPacketTakeReq(RedPacketTakeReq.Builder builder)
    {
        this.gid = builder.gid;
        this.itemId = builder.itemId;
        // Hands the builder to the Message base, which keeps whatever state it takes from it
        // beyond the two declared fields.
        this.setBuilder(builder);
        return;
    }

    public boolean equals(Object o)
    {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof RedPacketTakeReq)) {
                result = false;
            } else {
                // Message.equals is null-safe, so two messages with both gids null count as equal
                // on that field.
                result = this.equals(this.gid, ((RedPacketTakeReq) o).gid);
                if (result && this.equals(this.itemId, ((RedPacketTakeReq) o).itemId)) {
                    result = true;
                } else {
                    result = false;
                }
            }
        }

        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero means not yet computed, so a message whose hash really is 0 recomputes it on every
        // call.
        if (result == 0) {
            Long gidValue = this.gid;
            if (gidValue != null) {
                result = this.gid.hashCode();
            } else {
                result = 0;
            }

            Integer itemIdValue = this.itemId;
            int itemIdHash = 0;
            if (itemIdValue != null) {
                itemIdHash = this.itemId.hashCode();
            }

            // Example: gid 1L and itemId 2 give 2 + 1 * 37 = 39; both null give 0.
            result = itemIdHash + result * 37;
            this.hashCode = result;
        }

        return result;
    }

    public static RedPacketTakeReq.Builder newBuilder() {
        return new RedPacketTakeReq.Builder();
    }
    
    public static final class Builder extends Message.Builder<RedPacketTakeReq>
    {
        public Long gid;
        public Integer itemId;

        public Builder()
        {
            super();
            return;
        }

        public Builder(RedPacketTakeReq req)
        {
            // The base state is copied first; a null req leaves both fields null.
            super(req);
            if (req != null) {
                this.gid = req.gid;
                this.itemId = req.itemId;
            }

            return;
        }

        public RedPacketTakeReq.Builder gid(Long gid)
        {
            this.gid = gid;
            return this;
        }

        public RedPacketTakeReq.Builder itemId(Integer itemId)
        {
            this.itemId = itemId;
            return this;
        }

        public RedPacketTakeReq build()
        {
            return new RedPacketTakeReq(this);
        }
    }
}
