/*
 * Immutable Wire protobuf request holding a gid and a giftId, built through the nested Builder
 * whose build() passes itself to the private constructor; equality and hashing use both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiftUserTakeReq extends Message {
    
    public static final Long DEFAULT_GID = 0L;
    public static final Integer DEFAULT_GIFTID = 0;
    
    /**
     * Tags name fields on the wire and must stay fixed; a uint64 above Long.MAX_VALUE reads back
     * as a negative Long.
     */
    @ProtoField(tag=1, type=Datatype.UINT64) public final Long gid;
    @ProtoField(tag=2, type=Datatype.UINT32) public final Integer giftId;
    
    /**
     * Builder values are taken as they are, so an unset field stays null rather than taking its
     * DEFAULT_ value.
     */
    private GiftUserTakeReq(Builder builder) {
        this.gid = builder.gid;
        this.giftId = builder.giftId;
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftUserTakeReq)) return false;
        GiftUserTakeReq o = (GiftUserTakeReq) other;
        return equals(gid, o.gid)
            && equals(giftId, o.giftId);
    }
    
    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed;
        // gid 2 and giftId 3 give 2*37+3 = 77.
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (giftId != null ? giftId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    public static Builder newBuilder() { return new Builder(); }
    
    public static final class Builder extends Message.Builder<GiftUserTakeReq> {
        
        public Long gid;
        public Integer giftId;
        
        public Builder() {}
        
        public Builder(GiftUserTakeReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.giftId = message.giftId;
        }
        
        public Builder gid(Long val) { this.gid = val; return this; }
        public Builder giftId(Integer val) { this.giftId = val; return this; }
        
        @Override public GiftUserTakeReq build() { return new GiftUserTakeReq(this); }
    }
}
