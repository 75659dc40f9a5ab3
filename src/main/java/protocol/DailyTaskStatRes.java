/*
 * Defines an immutable Wire message that wraps a repeated list of DailyTaskStat records. The
 * constructor copies the builder's list into an immutable one, and equality and hashing depend on
 * that list alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DailyTaskStatRes extends Message {

    public static final List<DailyTaskStat> DEFAULT_RECORDS = Collections.emptyList();
    @ProtoField(tag = 1, label = Label.REPEATED)
    public final List<DailyTaskStat> records;

    private DailyTaskStatRes(DailyTaskStatRes.Builder builder) {
        // Copying the list means that changes to the builder after build() leave the message
        // unchanged.
        this.records = immutableCopyOf(builder.records);
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this?true:(!(obj instanceof DailyTaskStatRes)?false:this.equals(this.records, ((DailyTaskStatRes)obj).records));
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // The hash is the list's own hash, or 1 for a null list. An empty list also hashes to
            // 1, so null and empty records hash alike.
            result = this.records != null?this.records.hashCode():1;
            this.hashCode = result;
        }

        return result;
    }

    public static DailyTaskStatRes.Builder newBuilder() {
        return new DailyTaskStatRes.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DailyTaskStatRes> {

        public List<DailyTaskStat> records;

        public Builder() {
        }

        public Builder(DailyTaskStatRes message) {
            super(message);
            if(message != null) {
                this.records = DailyTaskStatRes.copyOf(message.records);
            }

        }

        public DailyTaskStatRes.Builder records(List<DailyTaskStat> records) {
            // Wire's checkForNulls rejects a records list that holds null elements.
            this.records = checkForNulls(records);
            return this;
        }

        public DailyTaskStatRes build() {
            return new DailyTaskStatRes(this);
        }
    }
}
