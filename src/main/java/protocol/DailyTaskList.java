/*
 * Defines an immutable Wire message with three required unsigned 32-bit counters. build() first
 * runs checkRequiredFields and only then calls the private constructor, which copies the three
 * values and registers the builder. The copying Builder constructor seeds a builder from an
 * existing message so that it can be changed and rebuilt.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DailyTaskList extends Message {

    /**
     * These defaults are not applied by the constructor, and a required field that is left unset
     * stops build() instead.
     */
    public static final Integer DEFAULT_TYPE = 0;
    public static final Integer DEFAULT_COUNTCOMPLETE = 0;
    public static final Integer DEFAULT_COUNTMEMBERS = 0;
    /**
     * The REQUIRED label is what checkRequiredFields reads in build(). An unset field makes
     * build() fail instead of producing a message.
     */
    @ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.UINT32)
    public final Integer type;
    @ProtoField(tag = 2, label = Label.REQUIRED, type = Datatype.UINT32)
    public final Integer countComplete;
    @ProtoField(tag = 3, label = Label.REQUIRED, type = Datatype.UINT32)
    public final Integer countMembers;

    private DailyTaskList(Builder builder) {
        this.type = builder.type;
        this.countComplete = builder.countComplete;
        this.countMembers = builder.countMembers;
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this?true:(!(obj instanceof DailyTaskList)?false:this.equals(this.type, ((DailyTaskList)obj).type) && this.equals(this.countComplete, ((DailyTaskList)obj).countComplete) && this.equals(this.countMembers, ((DailyTaskList)obj).countMembers));
    }

    public int hashCode() {
        // Worked example: type 1, countComplete 2, countMembers 3 give 1, then 1*37+2=39, then
        // 39*37+3=1446. Integer hashes equal their values.
        int result = this.hashCode;
        if(result == 0) {
            result = this.type != null?this.type.hashCode():0;
            result = result * 37 + (this.countComplete != null?this.countComplete.hashCode():0);
            result = result * 37 + (this.countMembers != null?this.countMembers.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public static DailyTaskList.Builder newBuilder() {
        return new DailyTaskList.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DailyTaskList> {

        public Integer type;
        public Integer countComplete;
        public Integer countMembers;

        public Builder() {
        }

        public Builder(DailyTaskList message) {
            super(message);
            // A null message leaves every field unset, so build() on that builder fails until all
            // three fields are set.
            if(message != null) {
                this.type = message.type;
                this.countComplete = message.countComplete;
                this.countMembers = message.countMembers;
            }

        }

        public DailyTaskList.Builder type(Integer type) {
            this.type = type;
            return this;
        }

        public DailyTaskList.Builder countComplete(Integer countComplete) {
            this.countComplete = countComplete;
            return this;
        }

        public DailyTaskList.Builder countMembers(Integer countMembers) {
            this.countMembers = countMembers;
            return this;
        }

        public DailyTaskList build() {
            // This check must run before the constructor, because the constructor stores the
            // values without checking them.
            this.checkRequiredFields();
            return new DailyTaskList(this);
        }
    }
}
