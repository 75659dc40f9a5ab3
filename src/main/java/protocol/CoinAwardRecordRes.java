/*
 * Returns coin award records together with startTime and endTime strings, under tags 1 to 3. The
 * builder's items list is checked for null elements when set and stored as an immutable copy when
 * built. equals and hashCode cover both times and the list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class CoinAwardRecordRes extends Message {

    public static final String DEFAULT_STARTTIME = "";
    public static final String DEFAULT_ENDTIME = "";
    /**
     * The default for the repeated field is an empty, unmodifiable list.
     */
    public static final List<CoinAwardRecord> DEFAULT_ITEMS = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String startTime;
    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String endTime;
    @ProtoField(tag = 3, label = Label.REPEATED)
    public final List<CoinAwardRecord> items;

    private CoinAwardRecordRes(final Builder builder) {
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        // The copy keeps the built message independent of later edits to the builder's list.
        this.items = immutableCopyOf(builder.items);
        this.setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof CoinAwardRecordRes)) {
            return false;
        }

        CoinAwardRecordRes o = (CoinAwardRecordRes) other;
        return equals(this.startTime, o.startTime) &&
                equals(this.endTime, o.endTime) &&
                equals(this.items, o.items);
    }

    @Override
    public int hashCode() {
        int hash = this.hashCode;
        if (hash == 0) {
            hash = ((this.startTime != null) ? this.startTime.hashCode() : 0);
            hash = hash * 37 + ((this.endTime != null) ? this.endTime.hashCode() : 0);
            // A null list contributes 1 rather than 0, the same as an empty list under the List
            // contract. With both times null and no items, the hash is (0×37 + 0)×37 + 1 = 1.
            hash = hash * 37 + ((this.items != null) ? this.items.hashCode() : 1);
            this.hashCode = hash;
        }
        return hash;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<CoinAwardRecordRes> {

        public String startTime;
        public String endTime;
        public List<CoinAwardRecord> items;

        public Builder() {
            super();
        }

        public Builder(final CoinAwardRecordRes message) {
            super(message);
            if (message != null) {
                this.startTime = message.startTime;
                this.endTime = message.endTime;
                // copyOf gives the builder a separate list that it can change without affecting
                // the source message.
                this.items = copyOf(message.items);
            }
        }

        public Builder startTime(final String startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder endTime(final String endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder items(final List<CoinAwardRecord> items) {
            // checkForNulls throws when the list holds a null element, so bad input fails at the
            // setter, not later at build or encoding time.
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public CoinAwardRecordRes build() {
            return new CoinAwardRecordRes(this);
        }
    }

}
