/*
 * Request message naming, by a single optional numeric taskType, the task whose award is being
 * claimed; the Builder sets it and build() passes it on without checks, so taskType may be null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;

/**
 * 领取任務獎勵
 */
public final class UserTaskTakeAwardReq extends Message {

    public static final Integer DEFAULT_TASKTYPE = 0;
    /**
     * 任务类型
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer taskType;

    private UserTaskTakeAwardReq(Builder builder) {
        super();
        taskType = builder.taskType;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskTakeAwardReq)) return false;
        UserTaskTakeAwardReq o1 = (UserTaskTakeAwardReq) o;
        return equals(taskType, o1.taskType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // An Integer hashes to its own value, so taskType 4 caches 4, while taskType 0 or null
            // give 0 and are recomputed on each call.
            result = taskType != null ? taskType.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTaskTakeAwardReq> {

        public Integer taskType;

        public Builder() {
        }

        public Builder(UserTaskTakeAwardReq message) {
            super(message);
            if (message == null) return;
            taskType = message.taskType;
        }

        /**
         * 任务类型
         */
        public Builder taskType(Integer taskType) {
            this.taskType = taskType;
            return this;
        }

        @Override
        public UserTaskTakeAwardReq build() {
            // No required-field check runs, so a request without a taskType still builds.
            return new UserTaskTakeAwardReq(this);
        }
    }
}
