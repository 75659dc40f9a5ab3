/*
 * A Wire message with no fields, created through its Builder.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserActivateReq extends Message {

    private UserActivateReq(Builder builder) {
        setBuilder(builder);
    }

    /**
     * With no fields to compare, any two instances are equal, and hashCode returns the constant 0
     * to match.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof UserActivateReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserActivateReq> {

        public Builder() {
        }

        /**
         * Starts a builder from an existing message; super(message) is all there is to copy.
         */
        public Builder(UserActivateReq message) {
            super(message);
        }

        @Override
        public UserActivateReq build() {
            return new UserActivateReq(this);
        }
    }
}
