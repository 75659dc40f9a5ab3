/*
 * Immutable Wire protobuf request that pairs a gid with one nested GroupApp message; the Builder
 * fills both fields and build() passes it to the private constructor, and equality and hashing
 * include the nested message's own equals and hashCode.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupAppSendReq extends Message {
    
    public static final Long DEFAULT_GID = 0L;
    
    @ProtoField(tag=1, type=Datatype.UINT64) public final Long gid;
    @ProtoField(tag=2) public final GroupApp app;
    
    private GroupAppSendReq(Builder builder) {
        this.gid = builder.gid;
        // The GroupApp reference is stored directly, so message and builder point to the same
        // nested object.
        this.app = builder.app;
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupAppSendReq)) return false;
        GroupAppSendReq o = (GroupAppSendReq) other;
        return equals(gid, o.gid)
            && equals(app, o.app);
    }
    
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            // A null app adds 0, so gid 4 with no app hashes to 4*37 = 148.
            result = result * 37 + (app != null ? app.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    public static Builder newBuilder() { return new Builder(); }
    
    public static final class Builder extends Message.Builder<GroupAppSendReq> {
        
        public Long gid;
        public GroupApp app;
        
        public Builder() {}
        
        public Builder(GroupAppSendReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            // app is shared, not copied.
            this.app = message.app;
        }
        
        public Builder gid(Long val) { this.gid = val; return this; }
        public Builder app(GroupApp val) { this.app = val; return this; }
        
        @Override public GroupAppSendReq build() { return new GroupAppSendReq(this); }
    }
}
