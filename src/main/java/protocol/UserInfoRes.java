/*
 * Wraps the single required UserInfo returned for a user-info lookup. Callers set userinfo on the
 * Builder, and build() checks required fields before the private constructor runs. Equality and
 * the cached hash depend on userinfo alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserInfoRes extends Message {

    @ProtoField(tag = 1, label = REQUIRED)
    public final UserInfo userinfo;

    private UserInfoRes(Builder builder) {
        userinfo = builder.userinfo;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserInfoRes)) return false;
        UserInfoRes other = (UserInfoRes) o;
        return equals(userinfo, other.userinfo);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null userinfo produces 0, which the cache reads as not computed, so it is
            // recomputed on each call.
            result = userinfo != null ? userinfo.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserInfoRes> {

        public UserInfo userinfo;

        public Builder() {
        }

        public Builder(UserInfoRes message) {
            super(message);
            // An early return leaves userinfo null when no message is given.
            if (message == null) return;
            this.userinfo = message.userinfo;
        }

        public Builder userinfo(UserInfo userinfo) {
            this.userinfo = userinfo;
            return this;
        }

        @Override
        public UserInfoRes build() {
            // Stops the build when the REQUIRED userinfo is missing, before construction.
            checkRequiredFields();
            return new UserInfoRes(this);
        }
    }
}
