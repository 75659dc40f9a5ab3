/*
 * Immutable Wire request pairing a user id (uid) with a roletype value, both labelled REQUIRED.
 * Its Builder enforces this in build() by calling checkRequiredFields before it constructs the
 * message. equals and hashCode compare and combine the two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserRoleModifyReq extends Message {

    public static final Long DEFAULT_UID = 0L;
    public static final Integer DEFAULT_ROLETYPE = 0;

    @ProtoField(tag = 1, label = Message.Label.REQUIRED, type = Message.Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 2, label = Message.Label.REQUIRED, type = Message.Datatype.UINT32)
    public final Integer roletype;

    private UserRoleModifyReq(Builder builder) {
        this.uid = builder.uid;
        this.roletype = builder.roletype;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRoleModifyReq)) return false;
        UserRoleModifyReq o = (UserRoleModifyReq) other;
        return equals(uid, o.uid)
                && equals(roletype, o.roletype);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode XORs the high and low 32 bits, so uid 5 hashes to 5, and with roletype
            // 2 the total is 5*37 + 2 = 187.
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (roletype != null ? roletype.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserRoleModifyReq> {

        public Long uid;
        public Integer roletype;

        public Builder() {
        }

        public Builder(UserRoleModifyReq message) {
            super(message);
            // A null message leaves both required fields null, so build() would reject the builder
            // until uid and roletype are set.
            if (message == null) return;
            this.uid = message.uid;
            this.roletype = message.roletype;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder roletype(Integer roletype) {
            this.roletype = roletype;
            return this;
        }

        @Override
        public UserRoleModifyReq build() {
            // This runs before the constructor because uid and roletype are labelled REQUIRED; the
            // other builders shown have no such call.
            checkRequiredFields();
            return new UserRoleModifyReq(this);
        }
    }

}
