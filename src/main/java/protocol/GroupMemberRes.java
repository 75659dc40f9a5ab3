/*
 * Holds a reply pairing a group id with one GroupMember message, built through the nested Builder
 * and compared and hashed on both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberRes extends Message {

    public static final Long DEFAULT_GID = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    /**
     * No Datatype is given, so member is encoded as an embedded message.
     */
    @ProtoField(tag = 2)
    public final GroupMember member;

    private GroupMemberRes(Builder builder) {
        this.gid = builder.gid;
        // The member reference is stored as given; no copy is made here.
        this.member = builder.member;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberRes)) return false;
        GroupMemberRes o = (GroupMemberRes) other;
        return equals(gid, o.gid)
                && equals(member, o.member);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            // A null member adds 0, so a reply with only gid 9 hashes to 9*37 = 333.
            result = result * 37 + (member != null ? member.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberRes> {

        public Long gid;
        public GroupMember member;

        public Builder() {
        }

        public Builder(GroupMemberRes message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            // The copy builder shares the same member object as the source reply.
            this.member = message.member;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        /**
         * No null check is made, so member may be cleared by passing null.
         */
        public Builder member(GroupMember member) {
            this.member = member;
            return this;
        }

        @Override
        public GroupMemberRes build() {
            return new GroupMemberRes(this);
        }
    }
}
