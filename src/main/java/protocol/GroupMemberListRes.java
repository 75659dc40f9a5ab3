/*
 * Holds an immutable group-member list reply for one gid: two revision numbers, an optional full
 * member list and a repeated list of increments. The nested Builder collects the fields, build()
 * freezes them through the private constructor, and equals and hashCode cover all five fields in
 * declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMemberListRes extends Message {

    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_REVISION = 0L;
    public static final Long DEFAULT_REQREVISION = 0L;
    /**
     * None of these defaults is applied by this class; unset scalar and message fields stay null.
     */
    public static final List<GroupMemberIncrement> DEFAULT_INCREMENT = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    /**
     * uint64 revisions sit in signed Longs, so values above 2^63-1 read as negative.
     */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long revision;

    @ProtoField(tag = 3, type = Datatype.UINT64)
    public final Long reqrevision;

    /**
     * No Datatype is given, so memberlist is encoded as an embedded message rather than a scalar.
     */
    @ProtoField(tag = 4)
    public final GroupMemberList memberlist;

    @ProtoField(tag = 5, label = Label.REPEATED)
    public final List<GroupMemberIncrement> increment;

    private GroupMemberListRes(Builder builder) {
        this.gid = builder.gid;
        this.revision = builder.revision;
        this.reqrevision = builder.reqrevision;
        this.memberlist = builder.memberlist;
        // The unmodifiable copy freezes the increment list at build time, so later changes to the
        // builder's list are not seen here.
        this.increment = immutableCopyOf(builder.increment);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberListRes)) return false;
        GroupMemberListRes o = (GroupMemberListRes) other;
        return equals(gid, o.gid)
                && equals(revision, o.revision)
                && equals(reqrevision, o.reqrevision)
                && equals(memberlist, o.memberlist)
                && equals(increment, o.increment);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (revision != null ? revision.hashCode() : 0);
            result = result * 37 + (reqrevision != null ? reqrevision.hashCode() : 0);
            result = result * 37 + (memberlist != null ? memberlist.hashCode() : 0);
            // A null increment list adds 1 to the hash, while every other null field adds 0.
            result = result * 37 + (increment != null ? increment.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberListRes> {

        public Long gid;
        public Long revision;
        public Long reqrevision;
        public GroupMemberList memberlist;
        public List<GroupMemberIncrement> increment;

        public Builder() {
        }

        public Builder(GroupMemberListRes message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.revision = message.revision;
            this.reqrevision = message.reqrevision;
            this.memberlist = message.memberlist;
            // copyOf gives the builder its own list, so adding to it before a rebuild leaves the
            // original message's list untouched.
            this.increment = copyOf(message.increment);
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder reqrevision(Long reqrevision) {
            this.reqrevision = reqrevision;
            return this;
        }

        public Builder memberlist(GroupMemberList memberlist) {
            this.memberlist = memberlist;
            return this;
        }

        public Builder increment(List<GroupMemberIncrement> increment) {
            // checkForNulls rejects a list with a null element by throwing, so no built message
            // holds a null increment.
            this.increment = checkForNulls(increment);
            return this;
        }

        @Override
        public GroupMemberListRes build() {
            return new GroupMemberListRes(this);
        }
    }
}
