/*
 * Immutable Wire protobuf response holding a repeated list of GroupAppList entries, built through
 * its Builder, with equality and hashing driven by that single list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupAppListRes extends Message {
    
    public static final List<GroupAppList> DEFAULT_APPLIST = Collections.emptyList();
    
    @ProtoField(tag=1, label=Label.REPEATED) public final List<GroupAppList> applist;
    
    private GroupAppListRes(Builder builder) {
        this.applist = immutableCopyOf(builder.applist);
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupAppListRes)) return false;
        GroupAppListRes o = (GroupAppListRes) other;
        return equals(applist, o.applist);
    }
    
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Cached like the other messages: with two entries hashing to 5 and 7, List.hashCode
            // gives (31*1+5)*31+7 = 1123, which is stored for later calls.
            result = applist != null ? applist.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }
    
    public static Builder newBuilder() { return new Builder(); }
    
    public static final class Builder extends Message.Builder<GroupAppListRes> {
        
        public List<GroupAppList> applist;
        
        public Builder() {}
        
        public Builder(GroupAppListRes message) {
            super(message);
            if (message == null) return;
            // With a null source the builder starts with applist null.
            this.applist = copyOf(message.applist);
        }
        
        /**
         * Replaces the whole list on each call rather than appending to it.
         */
        public Builder applist(List<GroupAppList> val) { this.applist = checkForNulls(val); return this; }
        
        @Override public GroupAppListRes build() { return new GroupAppListRes(this); }
    }
}
