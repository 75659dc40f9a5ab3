/*
 * Carries a request naming a group by gid and a kind of member count by an enum, built through the
 * nested Builder and compared and hashed on both fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberCountReq extends Message {

    public static final Long DEFAULT_GID = 0L;
    /**
     * The constructor leaves an unset countType null rather than substituting this default.
     */
    public static final GroupMemberCountType DEFAULT_COUNTTYPE = GroupMemberCountType.GroupMemberCountAll;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final GroupMemberCountType countType;

    private GroupMemberCountReq(Builder builder) {
        this.gid = builder.gid;
        this.countType = builder.countType;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberCountReq)) return false;
        GroupMemberCountReq o = (GroupMemberCountReq) other;
        // Fields are compared through the Message helper, so two messages with the same field null
        // on both sides still count as equal.
        return equals(gid, o.gid)
                && equals(countType, o.countType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            // Worked example: gid 5 and a null countType give 5*37+0 = 185.
            result = result * 37 + (countType != null ? countType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberCountReq> {

        public Long gid;
        public GroupMemberCountType countType;

        public Builder() {
        }

        /**
         * Copying from an existing request lets a caller change one field and build a new message;
         * a null argument yields an empty builder.
         */
        public Builder(GroupMemberCountReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.countType = message.countType;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder countType(GroupMemberCountType countType) {
            this.countType = countType;
            return this;
        }

        @Override
        public GroupMemberCountReq build() {
            return new GroupMemberCountReq(this);
        }
    }
}
