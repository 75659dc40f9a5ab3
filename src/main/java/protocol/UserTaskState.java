/*
 * Immutable wire message that describes one task's state: its numeric type, required and achieved
 * counts, whether it has been fetched, its coin and experience rewards, an update time, a category
 * enum and display text. The nested TaskCategory enum maps categories to and from their wire
 * numbers through getValue and valueOf(int). Every field is optional, so build() never rejects and
 * fields left unset stay null; the DEFAULT_ constants are left for readers to apply. equals and
 * hashCode cover all nine fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.SINT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

/**
 * 独立任务信息
 */
public final class UserTaskState extends Message {

    /**
     * Reader fallbacks for null fields; for taskCat the fallback is Unknown, the constant numbered
     * 0.
     */
    public static final Integer DEFAULT_TASKTYPE = 0;
    public static final Integer DEFAULT_COUNT = 0;
    public static final Integer DEFAULT_PROGRESS = 0;
    public static final Boolean DEFAULT_FETCHED = false;
    public static final Integer DEFAULT_COINS = 0;
    public static final Integer DEFAULT_EXPERIENCE = 0;
    public static final Long DEFAULT_UPDATETIME = 0L;
    public static final TaskCategory DEFAULT_TASKCAT = TaskCategory.Unknown;
    public static final String DEFAULT_TEXT = "";
    /**
     * 任务类型
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer taskType;
    /**
     * 条件中指定的次数
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer count;
    /**
     * 实际完成次数
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer progress;
    /**
     * 是否已领取任务
     */
    @ProtoField(tag = 4, type = BOOL)
    public final Boolean fetched;
    /**
     * 获得的金币
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer coins;
    /**
     * 获得的经验
     */
    @ProtoField(tag = 6, type = UINT32)
    public final Integer experience;
    /**
     * 任务更新时间
     */
    @ProtoField(tag = 7, type = SINT64)
    public final Long updateTime;
    /**
     * 任务类型
     */
    @ProtoField(tag = 8, type = ENUM)
    public final TaskCategory taskCat;
    /**
     * 任务文案
     */
    @ProtoField(tag = 9, type = STRING)
    public final String text;

    /**
     * Copies the builder's fields as they are, so progress is never checked against count and text
     * may be null.
     */
    private UserTaskState(Builder builder) {
        super();
        taskType = builder.taskType;
        count = builder.count;
        progress = builder.progress;
        fetched = builder.fetched;
        coins = builder.coins;
        experience = builder.experience;
        updateTime = builder.updateTime;
        taskCat = builder.taskCat;
        text = builder.text;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskState)) return false;
        UserTaskState o1 = (UserTaskState) o;
        // Compares all nine fields with null-safe equality; taskCat is compared as an enum
        // constant, so identity decides the match.
        return equals(taskType, o1.taskType)
                && equals(count, o1.count)
                && equals(progress, o1.progress)
                && equals(fetched, o1.fetched)
                && equals(coins, o1.coins)
                && equals(experience, o1.experience)
                && equals(updateTime, o1.updateTime)
                && equals(taskCat, o1.taskCat)
                && equals(text, o1.text);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field, with null counted as 0. Because
            // taskCat adds Enum.hashCode, which is identity-based, the result can differ between
            // JVM runs even for equal messages.
            result = taskType != null ? taskType.hashCode() : 0;
            result = result * 37 + (count != null ? count.hashCode() : 0);
            result = result * 37 + (progress != null ? progress.hashCode() : 0);
            result = result * 37 + (fetched != null ? fetched.hashCode() : 0);
            result = result * 37 + (coins != null ? coins.hashCode() : 0);
            result = result * 37 + (experience != null ? experience.hashCode() : 0);
            result = result * 37 + (updateTime != null ? updateTime.hashCode() : 0);
            result = result * 37 + (taskCat != null ? taskCat.hashCode() : 0);
            result = result * 37 + (text != null ? text.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Categories are identified on the wire by the number passed to each constant, not by ordinal
     * or name, so renaming or reordering constants is harmless while changing a number is not.
     */
    public enum TaskCategory implements ProtoEnum {
        /**
         * 未知
         */
        Unknown(0),
        /**
         * 新手任务
         */
        Newbie(1),
        /**
         * 每日任务
         */
        Daily(2);

        /**
         * int copies of the constructor numbers for use where a compile-time constant is needed,
         * such as switch cases; they must stay in step with the constants above and with valueOf.
         */
        public static final int Daily_VALUE = 2;
        public static final int Newbie_VALUE = 1;
        public static final int Unknown_VALUE = 0;

        private final int value;

        private TaskCategory(int value) {
            this.value = value;
        }

        /**
         * Wire number used for this constant when encoding, for example 2 for Daily.
         */
        @Override
        public int getValue() {
            return value;
        }

        /**
         * Reverse lookup from a wire number; it overloads, rather than replaces, the enum's
         * built-in valueOf(String).
         */
        public static TaskCategory valueOf(int value) {
            switch (value) {
                case 0:
                    return Unknown;
                case 1:
                    return Newbie;
                case 2:
                    return Daily;
                default:
                    // Numbers outside 0 to 2, for example 3, yield null instead of an exception,
                    // so callers must handle a null category.
                    return null;
            }
        }
    }

    public static final class Builder extends Message.Builder<UserTaskState> {

        public Integer taskType;
        public Integer count;
        public Integer progress;
        public Boolean fetched;
        public Integer coins;
        public Integer experience;
        public Long updateTime;
        public TaskCategory taskCat;
        public String text;

        public Builder() {
        }

        /**
         * A null source returns early and leaves all nine fields null.
         */
        public Builder(UserTaskState message) {
            super(message);
            if (message == null) return;
            taskType = message.taskType;
            count = message.count;
            progress = message.progress;
            fetched = message.fetched;
            coins = message.coins;
            experience = message.experience;
            updateTime = message.updateTime;
            taskCat = message.taskCat;
            text = message.text;
        }

        /**
         * 任务类型
         */
        public Builder taskType(Integer taskType) {
            this.taskType = taskType;
            return this;
        }

        /**
         * 条件中指定的次数
         */
        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        /**
         * 实际完成次数
         */
        public Builder progress(Integer progress) {
            this.progress = progress;
            return this;
        }

        /**
         * 是否已领取任务
         */
        public Builder fetched(Boolean fetched) {
            this.fetched = fetched;
            return this;
        }

        /**
         * 获得的金币
         */
        public Builder coins(Integer coins) {
            this.coins = coins;
            return this;
        }

        /**
         * 获得的经验
         */
        public Builder experience(Integer experience) {
            this.experience = experience;
            return this;
        }

        /**
         * 任务更新时间
         */
        public Builder updateTime(Long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        /**
         * 任务类型
         */
        public Builder taskCat(TaskCategory taskCat) {
            this.taskCat = taskCat;
            return this;
        }

        /**
         * 任务文案
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        @Override
        public UserTaskState build() {
            // No required fields exist, so this always returns a message, whatever fields are
            // unset.
            return new UserTaskState(this);
        }
    }
}
