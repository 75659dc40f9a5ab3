/*
 * Request message with no fields that asks for a task check, plus a Builder that holds nothing of
 * its own.
 */
package protocol;

import com.squareup.wire.Message;

/**
 * 任务查询
 */
public final class UserTaskCheckReq extends Message {

    private UserTaskCheckReq(Builder builder) {
        super();
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskCheckReq)) return false;
        // With no fields to compare, every instance equals every other, which matches the constant
        // hash of 0 below.
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTaskCheckReq> {

        public Builder() {
        }

        public Builder(UserTaskCheckReq message) {
            super(message);
        }

        @Override
        public UserTaskCheckReq build() {
            return new UserTaskCheckReq(this);
        }
    }
}
