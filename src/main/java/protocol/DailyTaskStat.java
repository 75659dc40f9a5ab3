/*
 * Defines an immutable Wire message for one per-user record: a nested UserInfo, an unsigned coin
 * count, a float rate and a signed 64-bit date. Every field is optional, so build() constructs the
 * message directly and any field may be null. Equality and hashing go through all four fields in
 * tag order, with the hash cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DailyTaskStat extends Message {

    /**
     * The constructor never substitutes these defaults; an unset field stays null.
     */
    public static final Integer DEFAULT_COINS = 0;
    public static final Float DEFAULT_ACHIEVERATE = 0.0F;
    public static final Long DEFAULT_DATE = 0L;
    /**
     * This is a nested message, so equality and hashing of this field defer to UserInfo's own
     * equals and hashCode.
     */
    @ProtoField(tag = 1)
    public final UserInfo user;
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer coins;
    @ProtoField(tag = 3, type = Datatype.FLOAT)
    public final Float achieveRate;
    @ProtoField(tag = 4, type = Datatype.SINT64)
    public final Long date;

    private DailyTaskStat(Builder builder) {
        this.user = builder.user;
        this.coins = builder.coins;
        this.achieveRate = builder.achieveRate;
        this.date = builder.date;
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this ? true : !(obj instanceof DailyTaskStat) ? false : this.equals(this.user, ((DailyTaskStat)obj).user) && this.equals(this.coins, ((DailyTaskStat)obj).coins) && this.equals(this.achieveRate, ((DailyTaskStat)obj).achieveRate) && this.equals(this.date, ((DailyTaskStat)obj).date);
    }

    public int hashCode() {
        // The hash is folded as user, coins, achieveRate, date, multiplying by 37 at each step.
        // Example: only coins set to 5 gives 0, then 5, then 185, then 6845.
        int result = this.hashCode;
        if(result == 0) {
            result = this.user != null ? this.user.hashCode() : 0;
            result = result * 37 + (this.coins != null ? this.coins.hashCode() : 0);
            result = result * 37 + (this.achieveRate != null ? this.achieveRate.hashCode() : 0);
            result = result * 37 + (this.date != null ? this.date.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static DailyTaskStat.Builder newBuilder() {
        return new DailyTaskStat.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DailyTaskStat> {

        public UserInfo user;
        public Integer coins;
        public Float achieveRate;
        public Long date;

        public Builder() {
        }

        public Builder(DailyTaskStat message) {
            super(message);
            if(message != null) {
                this.user = message.user;
                this.coins = message.coins;
                this.achieveRate = message.achieveRate;
                this.date = message.date;
            }

        }

        public DailyTaskStat.Builder user(UserInfo user) {
            this.user = user;
            return this;
        }

        public DailyTaskStat.Builder coins(Integer coins) {
            this.coins = coins;
            return this;
        }

        public DailyTaskStat.Builder achieveRate(Float achieveRate) {
            this.achieveRate = achieveRate;
            return this;
        }

        public DailyTaskStat.Builder date(Long date) {
            this.date = date;
            return this;
        }

        /**
         * No required-field check is made, because all four fields are optional.
         */
        public DailyTaskStat build() {
            return new DailyTaskStat(this);
        }
    }
}
