/*
 * Response message for task-completion statistics: start and end dates as strings, plus a repeated
 * list of DailyTaskList entries. The Builder's items setter passes the list through checkForNulls.
 * The private constructor takes the list through immutableCopyOf, and the copy constructor takes
 * it through copyOf, while the two strings are assigned directly. equals and hashCode cover all
 * three fields, and the hash is cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserTaskCompleteStatRes extends Message {

    public static final String DEFAULT_ENDDATE = "";
    public static final String DEFAULT_STARTDATE = "";
    /**
     * Empty-list fallback for readers of items; the constructor does not assign it.
     */
    public static final List<DailyTaskList> DEFAULT_ITEMS = Collections.emptyList();
    /**
     * 查询开始时间
     */
    @ProtoField(tag = 1, type = STRING)
    public final String startDate;
    /**
     * 查询结束时间
     */
    @ProtoField(tag = 2, type = STRING)
    public final String endDate;
    /**
     * Declares no datatype because the element type is a message, taken from the List's generic
     * type.
     */
    @ProtoField(tag = 3, label = REPEATED)
    public final List<DailyTaskList> items;

    private UserTaskCompleteStatRes(Builder builder) {
        startDate = builder.startDate;
        endDate = builder.endDate;
        // The list goes through immutableCopyOf rather than being assigned directly like the two
        // strings.
        items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserTaskCompleteStatRes)) return false;
        UserTaskCompleteStatRes o1 = (UserTaskCompleteStatRes) o;
        return equals(startDate, o1.startDate)
                && equals(endDate, o1.endDate)
                && equals(items, o1.items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = startDate != null ? startDate.hashCode() : 0;
            result = result * 37 + (endDate != null ? endDate.hashCode() : 0);
            // A null list adds 1 rather than 0, which is also the hash of an empty List, so null
            // and empty items hash alike. For example, all three fields null or empty give 0*37+0,
            // then 0*37+1 = 1.
            result = result * 37 + (items != null ? items.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserTaskCompleteStatRes> {

        public String startDate;
        public String endDate;
        public List<DailyTaskList> items;

        public Builder() {
        }

        public Builder(UserTaskCompleteStatRes message) {
            super(message);
            if (message == null) return;
            startDate = message.startDate;
            endDate = message.endDate;
            // The list goes through copyOf, while the scalar fields are assigned directly.
            items = copyOf(message.items);
        }

        /**
         * 查询开始时间
         */
        public Builder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        /**
         * 查询结束时间
         */
        public Builder endDate(String endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder items(List<DailyTaskList> items) {
            // The list is passed through checkForNulls before it is stored.
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public UserTaskCompleteStatRes build() {
            return new UserTaskCompleteStatRes(this);
        }
    }
}
