/*
 * Immutable Wire protobuf response carrying a single uint32 result, res, created through its
 * Builder and compared and hashed by that value.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupAppSendRes extends Message {
    
    public static final Integer DEFAULT_RES = 0;
    
    /**
     * A uint32 above Integer.MAX_VALUE arrives as a negative Integer, so read it with
     * Integer.toUnsignedLong when the full range matters.
     */
    @ProtoField(tag=1, type=Datatype.UINT32) public final Integer res;
    
    private GroupAppSendRes(Builder builder) {
        this.res = builder.res;
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupAppSendRes)) return false;
        GroupAppSendRes o = (GroupAppSendRes) other;
        return equals(res, o.res);
    }
    
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Integer.hashCode is the value itself, so res 5 hashes to 5, while res 0 or null
            // leaves the cache at 0 and recomputes each call.
            result = res != null ? res.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }
    
    public static Builder newBuilder() { return new Builder(); }
    
    public static final class Builder extends Message.Builder<GroupAppSendRes> {
        
        public Integer res;
        
        public Builder() {}
        
        public Builder(GroupAppSendRes message) {
            super(message);
            if (message == null) return;
            this.res = message.res;
        }
        
        public Builder res(Integer val) { this.res = val; return this; }
        
        @Override public GroupAppSendRes build() { return new GroupAppSendRes(this); }
    }
}
