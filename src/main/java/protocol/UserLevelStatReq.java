/*
 * Defines a request message with no fields, so every instance carries the same content. equals
 * accepts any other UserLevelStatReq, and hashCode is fixed at 0 to match that rule.
 */
package protocol;

import com.squareup.wire.Message;

public final class UserLevelStatReq extends Message {

    private UserLevelStatReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserLevelStatReq)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Constant, so the inherited cache is not used; all instances are equal and must share one
        // hash.
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserLevelStatReq> {

        public Builder() {
        }

        /**
         * There are no fields to copy, so only super receives the message, with no null check
         * here.
         */
        public Builder(UserLevelStatReq message) {
            super(message);
        }

        @Override
        public UserLevelStatReq build() {
            return new UserLevelStatReq(this);
        }
    }
}
