/*
 * Wraps a single required UserInfo as a modify request. build() runs checkRequiredFields before
 * the private constructor, so the REQUIRED tag 1 is checked before any message exists. Equality
 * and the cached hash rest on userinfo alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserInfoModifyReq extends Message {

    @ProtoField(tag = 1, label = REQUIRED)
    public final UserInfo userinfo;

    private UserInfoModifyReq(Builder builder) {
        userinfo = builder.userinfo;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserInfoModifyReq)) return false;
        UserInfoModifyReq other = (UserInfoModifyReq) o;
        return equals(userinfo, other.userinfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Cached in the inherited field; a null userinfo gives 0, and since 0 means not computed,
        // that case is recomputed on every call.
        if (result == 0) {
            result = userinfo != null ? userinfo.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserInfoModifyReq> {

        public UserInfo userinfo;

        public Builder() {
        }

        public Builder(UserInfoModifyReq message) {
            super(message);
            // A null message leaves the builder empty after super has run.
            if (message == null) return;
            this.userinfo = message.userinfo;
        }

        public Builder userinfo(UserInfo userinfo) {
            this.userinfo = userinfo;
            return this;
        }

        @Override
        public UserInfoModifyReq build() {
            // Must come before construction so that a message lacking its REQUIRED userinfo is
            // never built.
            checkRequiredFields();
            return new UserInfoModifyReq(this);
        }
    }
}
