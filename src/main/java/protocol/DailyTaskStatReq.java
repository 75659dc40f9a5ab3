/*
 * Defines an immutable Wire request message that carries a repeated list of unsigned 64-bit uids
 * and a signed 64-bit start and end time. The constructor makes an immutable copy of the uid list
 * and copies the two times. The copying Builder constructor takes its own copy of the list, so
 * builder edits stay separate from the source message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DailyTaskStatReq extends Message {

    public static final List<Long> DEFAULT_UIDS = Collections.emptyList();
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    /**
     * Unsigned 64-bit values are held in a signed Long, so values above Long.MAX_VALUE show up as
     * negative in Java.
     */
    @ProtoField(tag = 1, label = Label.REPEATED, type = Datatype.UINT64)
    public final List<Long> uids;
    @ProtoField(tag = 2, type = Datatype.SINT64)
    public final Long startTime;
    @ProtoField(tag = 3, type = Datatype.SINT64)
    public final Long endTime;

    private DailyTaskStatReq(Builder builder) {
        // The immutable copy isolates the message from later changes to the builder's list.
        this.uids = immutableCopyOf(builder.uids);
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this?true:(!(obj instanceof DailyTaskStatReq)?false:this.equals(this.uids, ((DailyTaskStatReq)obj).uids) && this.equals(this.startTime, ((DailyTaskStatReq)obj).startTime) && this.equals(this.endTime, ((DailyTaskStatReq)obj).endTime));
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // A null uid list starts the hash at 1, the same as an empty list. Example: uids [7],
            // startTime 1, endTime 2 give 31+7=38, then 38*37+1=1407, then 1407*37+2=52061.
            result = this.uids != null?this.uids.hashCode():1;
            result = result * 37 + (this.startTime != null?this.startTime.hashCode():0);
            result = result * 37 + (this.endTime != null?this.endTime.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public static DailyTaskStatReq.Builder newBuilder() {
        return new DailyTaskStatReq.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<DailyTaskStatReq> {

        public List<Long> uids;
        public Long startTime;
        public Long endTime;

        public Builder() {
        }

        public Builder(DailyTaskStatReq message) {
            super(message);
            if(message != null) {
                // Copying keeps builder edits to uids from reaching the original message.
                this.uids = DailyTaskStatReq.copyOf(message.uids);
                this.startTime = message.startTime;
                this.endTime = message.endTime;
            }

        }

        public DailyTaskStatReq.Builder uids(List<Long> uids) {
            // Wire's checkForNulls rejects a list that contains null elements.
            this.uids = checkForNulls(uids);
            return this;
        }

        public DailyTaskStatReq.Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public DailyTaskStatReq.Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public DailyTaskStatReq build() {
            return new DailyTaskStatReq(this);
        }
    }
}
