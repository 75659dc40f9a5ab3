/*
 * Empty Wire response message that acknowledges a push-token registration; it has no fields, so
 * any two instances are equal and every instance hashes to 0.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserPushTokenRegisterRes extends Message {

    private UserPushTokenRegisterRes(Builder builder) {
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        // With no fields to compare, type alone decides equality, which keeps equals consistent
        // with the constant hash of 0.
        return obj instanceof UserPushTokenRegisterRes;
    }

    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserPushTokenRegisterRes> {

        public Builder() {
        }

        public Builder(UserPushTokenRegisterRes message) {
            super(message);
        }

        public UserPushTokenRegisterRes build() {
            return new UserPushTokenRegisterRes(this);
        }
    }
}
