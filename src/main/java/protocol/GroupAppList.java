/*
 * Immutable Wire protobuf message pairing a revision and a gid, both required, with a repeated
 * list of GroupApp entries. The Builder collects the fields, build() checks the required ones, and
 * then the constructor stores the list through immutableCopyOf. equals and hashCode cover all
 * three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupAppList extends Message {
    
    public static final Long DEFAULT_REVISION = 0L;
    public static final Long DEFAULT_GID = 0L;
    public static final List<GroupApp> DEFAULT_APPS = Collections.emptyList();
    
    /**
     * Both are uint64 held in a Long, so values above Long.MAX_VALUE read back as negative.
     */
    @ProtoField(tag=1, type=Datatype.UINT64, label=Label.REQUIRED) public final Long revision;
    @ProtoField(tag=2, type=Datatype.UINT64, label=Label.REQUIRED) public final Long gid;
    @ProtoField(tag=3, label=Label.REPEATED) public final List<GroupApp> apps;
    
    private GroupAppList(Builder builder) {
        this.revision = builder.revision;
        this.gid = builder.gid;
        this.apps = immutableCopyOf(builder.apps);
        setBuilder(builder);
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupAppList)) return false;
        GroupAppList o = (GroupAppList) other;
        return equals(revision, o.revision)
            && equals(gid, o.gid)
            && equals(apps, o.apps);
    }
    
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            // A null list adds 1, not 0 as the scalars do; with revision 1, gid 2 and an empty
            // list (hash 1) the result is (1*37+2)*37+1 = 1444.
            result = result * 37 + (apps != null ? apps.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }
    
    public static Builder newBuilder() { return new Builder(); }
    
    public static final class Builder extends Message.Builder<GroupAppList> {
        
        public Long revision;
        public Long gid;
        public List<GroupApp> apps;
        
        public Builder() {}
        
        public Builder(GroupAppList message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.gid = message.gid;
            this.apps = copyOf(message.apps);
        }
        
        public Builder revision(Long val) { this.revision = val; return this; }
        public Builder gid(Long val) { this.gid = val; return this; }
        public Builder apps(List<GroupApp> val) { this.apps = checkForNulls(val); return this; }
        
        /**
         * Required-field checking runs before the constructor, so revision and gid, both marked
         * REQUIRED, are validated before any message exists.
         */
        @Override public GroupAppList build() { checkRequiredFields(); return new GroupAppList(this); }
    }
}
