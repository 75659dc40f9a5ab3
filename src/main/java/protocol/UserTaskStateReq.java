/*
 * Request message with no fields that asks for task states, plus a Builder that holds nothing of
 * its own.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 获得任务状态
 */
public final class UserTaskStateReq extends Message {

    private UserTaskStateReq(Builder builder) {
        super();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskStateReq)) return false;
        // With no fields to compare, any two instances are equal, which matches the constant hash
        // of 0 below.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTaskStateReq> {

        public Builder() {
        }

        public Builder(UserTaskStateReq message) {
            super(message);
        }

        @Override
        public UserTaskStateReq build() {
            return new UserTaskStateReq(this);
        }
    }
}
