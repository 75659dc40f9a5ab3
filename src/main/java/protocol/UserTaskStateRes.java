/*
 * Response message that carries a repeated list of UserTaskState entries and nothing else. The
 * Builder's setter passes the list through checkForNulls, the constructor takes it through
 * immutableCopyOf, and the copy constructor uses copyOf. The hash covers only the list and is
 * cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class UserTaskStateRes extends Message {

    /**
     * Empty-list fallback for readers; the constructor does not assign it.
     */
    public static final List<UserTaskState> DEFAULT_TASKSTATES = Collections.emptyList();
    /**
     * 独立任务状态
     */
    @ProtoField(tag = 1, label = REPEATED)
    public final List<UserTaskState> taskStates;

    private UserTaskStateRes(Builder builder) {
        super();
        taskStates = immutableCopyOf(builder.taskStates);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskStateRes)) return false;
        UserTaskStateRes o1 = (UserTaskStateRes) o;
        // The result depends only on the list, so order and contents of the task states must match
        // element by element.
        return equals(taskStates, o1.taskStates);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // A null list hashes as 1, the same as an empty List, so a response with no tasks
            // caches 1 and is never recomputed.
            result = taskStates != null ? taskStates.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTaskStateRes> {

        public List<UserTaskState> taskStates;

        public Builder() {
        }

        public Builder(UserTaskStateRes message) {
            super(message);
            if (message == null) return;
            // A null source leaves taskStates null, and build() then hands that null to
            // immutableCopyOf.
            taskStates = copyOf(message.taskStates);
        }

        /**
         * 独立任务状态
         */
        public Builder taskStates(List<UserTaskState> taskStates) {
            this.taskStates = checkForNulls(taskStates);
            return this;
        }

        @Override
        public UserTaskStateRes build() {
            return new UserTaskStateRes(this);
        }
    }
}
