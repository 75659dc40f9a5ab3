/*
 * Holds a three-field request message of group id, user id and a seconds count, assembled through
 * the nested Builder and compared and hashed on all three fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberKickReq extends Message {

    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_UID = 0L;
    /**
     * A default of 0 seconds is declared, but the builder does not fill it in; an unset seconds
     * stays null.
     */
    public static final Integer DEFAULT_SECONDS = 0;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long uid;

    /**
     * 禁止再次加入的秒数
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer seconds;

    private GroupMemberKickReq(Builder builder) {
        this.gid = builder.gid;
        this.uid = builder.uid;
        this.seconds = builder.seconds;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMemberKickReq)) return false;
        GroupMemberKickReq o = (GroupMemberKickReq) other;
        // Two requests are equal only when gid, uid and seconds all match, with null matching only
        // null.
        return equals(gid, o.gid)
                && equals(uid, o.uid)
                && equals(seconds, o.seconds);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            // Worked example: gid 2, uid 3, seconds 60 gives (2*37+3)*37+60 = 2909.
            result = result * 37 + (seconds != null ? seconds.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberKickReq> {

        public Long gid;
        public Long uid;
        public Integer seconds;

        public Builder() {
        }

        /**
         * A copy builder lets a caller take an existing request, change for example the seconds,
         * and build a second message without altering the first.
         */
        public Builder(GroupMemberKickReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.uid = message.uid;
            this.seconds = message.seconds;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        /**
         * 禁止再次加入的秒数
         */
        public Builder seconds(Integer seconds) {
            // No range check is made; null or 0 pass through unchanged.
            this.seconds = seconds;
            return this;
        }

        @Override
        public GroupMemberKickReq build() {
            return new GroupMemberKickReq(this);
        }
    }
}
