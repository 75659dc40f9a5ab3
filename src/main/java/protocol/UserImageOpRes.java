/*
 * Defines an empty Wire message used as the reply to an image operation request. It has no fields,
 * so build() only wraps the builder, and every instance equals every other.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserImageOpRes extends Message {


    private UserImageOpRes(Builder builder) {
        setBuilder(builder);
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserImageOpRes)) return false;
        return true;
    }

    public int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances as equal.
        return 0;
    }

    public static UserImageOpRes.Builder newBuilder() {
        return new UserImageOpRes.Builder();
    }

    public static final class Builder extends Message.Builder<UserImageOpRes> {


        public Builder() {
        }

        public Builder(UserImageOpRes message) {
            super(message);
        }

        public UserImageOpRes build() {
            return new UserImageOpRes(this);
        }
    }
}
