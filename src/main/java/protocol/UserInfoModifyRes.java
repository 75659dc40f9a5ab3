/*
 * Wraps a single required UserInfo as the reply to a modify request. Its builder follows the same
 * order as the request: set userinfo, then build(), which checks required fields before calling
 * the private constructor. Equality and the cached hash depend only on userinfo.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserInfoModifyRes extends Message {

    @ProtoField(tag = 1, label = REQUIRED)
    public final UserInfo userinfo;

    private UserInfoModifyRes(Builder builder) {
        userinfo = builder.userinfo;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserInfoModifyRes)) return false;
        UserInfoModifyRes other = (UserInfoModifyRes) o;
        return equals(userinfo, other.userinfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null userinfo hashes to 0, which the cache treats as not yet computed, so it is
            // worked out again each time.
            result = userinfo != null ? userinfo.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserInfoModifyRes> {

        public UserInfo userinfo;

        public Builder() {
        }

        public Builder(UserInfoModifyRes message) {
            super(message);
            // Returning early keeps userinfo null when there is no message to copy from.
            if (message == null) return;
            this.userinfo = message.userinfo;
        }

        public Builder userinfo(UserInfo userinfo) {
            this.userinfo = userinfo;
            return this;
        }

        @Override
        public UserInfoModifyRes build() {
            // Fails the build here when userinfo was never set, ahead of construction.
            checkRequiredFields();
            return new UserInfoModifyRes(this);
        }
    }
}
