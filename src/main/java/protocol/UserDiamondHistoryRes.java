/*
 * Carries a page of diamond order records with four paging numbers (totalnum, index, fetchs and
 * totalrecord), a repeated list of UserDiamondRecord entries and an order state. Every field is
 * optional, so build skips the required-field check and any field may be null on a built message.
 * The constructor stores records through immutableCopyOf and hands the builder to the Message
 * base. equals and hashCode walk all six fields in declaration order, and the hash is cached after
 * the first call.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserDiamondHistoryRes extends Message {

    /**
     * None of these defaults is applied in the constructor. Readers of a null field pick the
     * matching constant, for example an empty list for records or OrderStateNone for state.
     */
    public static final Integer DEFAULT_TOTALNUM = 0;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final Integer DEFAULT_TOTALRECORD = 0;
    public static final List<UserDiamondRecord> DEFAULT_RECORDS = Collections.emptyList();
    public static final UserDiamondOrderState DEFAULT_STATE = UserDiamondOrderState.OrderStateNone;

    /**
     * totalnum is a signed INT32, while index, fetchs and totalrecord are UINT32 held in Integer.
     * Those three read as negative in Java once the value sent exceeds Integer.MAX_VALUE.
     */
    @ProtoField(tag = 1, type = Datatype.INT32)
    public final Integer totalnum;

    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer totalrecord;

    /**
     * The element type comes from the List's generic parameter, UserDiamondRecord, so each entry
     * is encoded as a nested message.
     */
    @ProtoField(label = Label.REPEATED, tag = 5)
    public final List<UserDiamondRecord> records;

    @ProtoField(tag = 6, type = Datatype.ENUM)
    public final UserDiamondOrderState state;

    private UserDiamondHistoryRes(Builder builder) {
        totalnum = builder.totalnum;
        index = builder.index;
        fetchs = builder.fetchs;
        totalrecord = builder.totalrecord;
        records = immutableCopyOf(builder.records);
        state = builder.state;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserDiamondHistoryRes)) return false;
        UserDiamondHistoryRes o2 = (UserDiamondHistoryRes)o;
        return equals(totalnum, o2.totalnum)
                && equals(index, o2.index)
                && equals(fetchs, o2.fetchs)
                && equals(totalrecord, o2.totalrecord)
                && equals(records, o2.records)
                && equals(state, o2.state);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = totalnum != null ? totalnum.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (totalrecord != null ? totalrecord.hashCode() : 0);
            // A null list adds 1 where other null fields add 0. A message with every field null
            // hashes to (0 * 37 + 1) * 37 + 0 = 37, so it never hits the 0 sentinel.
            result = result * 37 + (records != null ? records.hashCode() : 1);
            // state adds the enum's identity hash, so the result differs between JVM runs and must
            // not be persisted or compared across processes.
            result = result * 37 + (state != null ? state.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserDiamondHistoryRes> {

        public Integer totalnum;
        public Integer index;
        public Integer fetchs;
        public Integer totalrecord;
        public List<UserDiamondRecord> records;
        public UserDiamondOrderState state;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing response so a caller can adjust, say, index and build a
         * new page. A null message leaves every field unset.
         */
        public Builder(UserDiamondHistoryRes message) {
            super(message);
            if (message == null) return;
            this.totalnum = message.totalnum;
            this.index = message.index;
            this.fetchs = message.fetchs;
            this.totalrecord = message.totalrecord;
            this.records = copyOf(message.records);
            this.state = message.state;
        }

        public Builder totalnum(Integer totalnum) {
            this.totalnum = totalnum;
            return this;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder totalrecord(Integer totalrecord) {
            this.totalrecord = totalrecord;
            return this;
        }

        public Builder records(List<UserDiamondRecord> records) {
            this.records = checkForNulls(records);
            return this;
        }

        public Builder state(UserDiamondOrderState state) {
            this.state = state;
            return this;
        }

        @Override
        public UserDiamondHistoryRes build() {
            // No field is required, so no check runs before the constructor is called.
            return new UserDiamondHistoryRes(this);
        }
    }
}
