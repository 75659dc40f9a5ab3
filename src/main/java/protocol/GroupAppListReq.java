/*
 * Immutable Wire protobuf request made of a repeated list of GroupAppReq entries; the Builder
 * gathers the list, the constructor stores it through immutableCopyOf, and equality and hashing
 * follow that list alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupAppListReq extends Message {
    
    public static final List<GroupAppReq> DEFAULT_GROUPS = Collections.emptyList();
    
    @ProtoField(tag=1, label=Label.REPEATED) public final List<GroupAppReq> groups;
    
    private GroupAppListReq(Builder builder) {
        this.groups = immutableCopyOf(builder.groups);
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupAppListReq)) return false;
        GroupAppListReq o = (GroupAppListReq) other;
        return equals(groups, o.groups);
    }
    
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes to 1; a non-null list uses List.hashCode, which for an empty list
            // is also 1, so both cases share a hash.
            result = groups != null ? groups.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }
    
    public static Builder newBuilder() { return new Builder(); }
    
    public static final class Builder extends Message.Builder<GroupAppListReq> {
        
        public List<GroupAppReq> groups;
        
        public Builder() {}
        
        public Builder(GroupAppListReq message) {
            super(message);
            if (message == null) return;
            // A null source message leaves groups null.
            this.groups = copyOf(message.groups);
        }
        
        /**
         * Chained setter; each call replaces the whole list rather than appending to it.
         */
        public Builder groups(List<GroupAppReq> val) { this.groups = checkForNulls(val); return this; }
        
        @Override public GroupAppListReq build() { return new GroupAppListReq(this); }
    }
}
