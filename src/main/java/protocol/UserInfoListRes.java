/*
 * Holds a response listing UserInfo entries as repeated tag 1 of a Wire message. The Builder
 * collects the list and build() passes it to the private constructor. Equality and hashCode depend
 * on that list alone, and the hash is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserInfoListRes extends Message {

    public static final List<UserInfo> DEFAULT_USERS = Collections.emptyList();

    @ProtoField(tag = 1, label = REPEATED)
    public final List<UserInfo> users;

    private UserInfoListRes(Builder builder) {
        users = immutableCopyOf(builder.users);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserInfoListRes)) return false;
        UserInfoListRes other = (UserInfoListRes) o;
        return equals(users, other.users);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Computed once and then reused, with zero meaning not yet computed. A null users yields
        // 1, which equals an empty list's hash, so null and empty lists hash alike.
        if (result == 0) {
            result = users != null ? users.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserInfoListRes> {

        public List<UserInfo> users;

        public Builder() {
        }

        public Builder(UserInfoListRes message) {
            super(message);
            // With a null message, super still runs and users stays unset.
            if (message == null) return;
            this.users = copyOf(message.users);
        }

        public Builder users(List<UserInfo> users) {
            // Only this setter runs checkForNulls; writing the public users field directly
            // bypasses it.
            this.users = checkForNulls(users);
            return this;
        }

        @Override
        public UserInfoListRes build() {
            return new UserInfoListRes(this);
        }
    }
}
