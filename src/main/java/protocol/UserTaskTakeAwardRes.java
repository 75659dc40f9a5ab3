/*
 * Holds the reply to taking a task award as an immutable Wire message with one optional unsigned
 * 32-bit field, taskType. Callers fill a Builder, either through newBuilder() or by copying an
 * existing message, and then call build(). Equality and hashing go by taskType alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserTaskTakeAwardRes extends Message {

    public static final Integer DEFAULT_TASKTYPE = 0;

    /**
     * Optional tag 1. When it is absent it stays null rather than taking DEFAULT_TASKTYPE.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer taskType;

    private UserTaskTakeAwardRes(Builder builder) {
        this.taskType = builder.taskType;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskTakeAwardRes)) return false;
        UserTaskTakeAwardRes other = (UserTaskTakeAwardRes) o;
        return equals(taskType, other.taskType);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field. A null taskType gives 0, so the
        // hash is recomputed on every call, with the same result each time.
        int result = hashCode;
        return result != 0 ? result :
                (hashCode = taskType != null ? taskType.hashCode() : 0);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTaskTakeAwardRes> {

        public Integer taskType;

        public Builder() {
        }

        public Builder(UserTaskTakeAwardRes message) {
            super(message);
            if (message == null) return;
            this.taskType = message.taskType;
        }

        public Builder taskType(Integer taskType) {
            this.taskType = taskType;
            return this;
        }

        @Override
        public UserTaskTakeAwardRes build() {
            return new UserTaskTakeAwardRes(this);
        }
    }
}
