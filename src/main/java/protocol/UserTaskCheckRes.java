/*
 * Response message that reports whether a new task exists and how many tasks remain, built through
 * its Builder. Both fields are optional: build() performs no required-field check, so either field
 * can be null, and readers must fall back to the DEFAULT_ constants themselves.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class UserTaskCheckRes extends Message {

    public static final Boolean DEFAULT_NEWTASK = false;
    public static final Integer DEFAULT_LEFTTASK = 0;
    /**
     * 是否有新任务
     */
    @ProtoField(tag = 1, type = BOOL)
    public final Boolean newtask;
    /**
     * 剩余任务数
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer leftTask;

    private UserTaskCheckRes(Builder builder) {
        super();
        newtask = builder.newtask;
        leftTask = builder.leftTask;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskCheckRes)) return false;
        UserTaskCheckRes o1 = (UserTaskCheckRes) o;
        // Both fields must match through the null-safe two-argument equals; a null newtask is not
        // treated as equal to false.
        return equals(newtask, o1.newtask)
                && equals(leftTask, o1.leftTask);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Worked example: newtask true (Boolean hash 1231) with leftTask 3 gives 1231*37+3 =
            // 45550. When the result is 0, as with both fields null, it is recomputed on each
            // call.
            result = newtask != null ? newtask.hashCode() : 0;
            result = result * 37 + (leftTask != null ? leftTask.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTaskCheckRes> {

        public Boolean newtask;
        public Integer leftTask;

        public Builder() {
        }

        public Builder(UserTaskCheckRes message) {
            super(message);
            // new Builder(null) stops here, leaving both fields null exactly as the no-argument
            // constructor does.
            if (message == null) return;
            newtask = message.newtask;
            leftTask = message.leftTask;
        }

        /**
         * 是否有新任务
         */
        public Builder newtask(Boolean newtask) {
            this.newtask = newtask;
            return this;
        }

        /**
         * 剩余任务数
         */
        public Builder leftTask(Integer leftTask) {
            this.leftTask = leftTask;
            return this;
        }

        @Override
        public UserTaskCheckRes build() {
            // The builder's values pass through unchanged, so an unset leftTask stays null rather
            // than 0.
            return new UserTaskCheckRes(this);
        }
    }
}
