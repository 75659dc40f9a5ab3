/*
 * Holds a two-field request naming a group by gid and a user by uid, both uint64, assembled
 * through the nested Builder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberReq extends Message {

    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_UID = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long uid;

    private GroupMemberReq(Builder builder) {
        this.gid = builder.gid;
        this.uid = builder.uid;
        // Passing the builder on keeps its unknown fields with the built message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberReq)) return false;
        GroupMemberReq o = (GroupMemberReq) other;
        // Equality needs both ids to match; two requests with null gid and equal uid are equal.
        return equals(gid, o.gid)
                && equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            // Worked example: gid 1 and uid 2 hash to 1*37+2 = 39.
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberReq> {

        public Long gid;
        public Long uid;

        public Builder() {
        }

        /**
         * A null message leaves gid and uid null.
         */
        public Builder(GroupMemberReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.uid = message.uid;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        /**
         * Setters return the builder so calls chain, as in newBuilder().gid(1L).uid(2L).build().
         */
        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public GroupMemberReq build() {
            return new GroupMemberReq(this);
        }
    }
}
