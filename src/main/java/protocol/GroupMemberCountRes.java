/*
 * Holds a member-count reply pairing a group id and a count type with a member total carried as
 * uint32, assembled through the nested Builder and compared and hashed on all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberCountRes extends Message {

    public static final Long DEFAULT_GID = 0L;
    public static final GroupMemberCountType DEFAULT_COUNTTYPE = GroupMemberCountType.GroupMemberCountAll;
    public static final Integer DEFAULT_MEMBERS = 0;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final GroupMemberCountType countType;

    /**
     * uint32 sits in a signed Integer, so a count above 2^31-1 would read as negative.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer members;

    private GroupMemberCountRes(Builder builder) {
        this.gid = builder.gid;
        this.countType = builder.countType;
        this.members = builder.members;
        // setBuilder hands the builder's unknown fields to the message, so fields this class has
        // no member for are kept.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberCountRes)) return false;
        GroupMemberCountRes o = (GroupMemberCountRes) other;
        return equals(gid, o.gid)
                && equals(countType, o.countType)
                && equals(members, o.members);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (countType != null ? countType.hashCode() : 0);
            // Each step multiplies the running value by 37 before adding the next field, so the
            // order gid, countType, members matters; gid 1, countType null, members 2 gives
            // (1*37+0)*37+2 = 1371.
            result = result * 37 + (members != null ? members.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberCountRes> {

        public Long gid;
        public GroupMemberCountType countType;
        public Integer members;

        public Builder() {
        }

        /**
         * Reads the three fields back from a built reply; a null message leaves every field null.
         */
        public Builder(GroupMemberCountRes message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.countType = message.countType;
            this.members = message.members;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder countType(GroupMemberCountType countType) {
            this.countType = countType;
            return this;
        }

        public Builder members(Integer members) {
            this.members = members;
            return this;
        }

        @Override
        public GroupMemberCountRes build() {
            return new GroupMemberCountRes(this);
        }
    }
}
