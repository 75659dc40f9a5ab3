/*
 * Defines an immutable Wire protobuf message that holds a time window of two signed 64-bit values
 * and a repeated list of YYuserList entries. Callers fill a Builder and then call build(), which
 * hands the builder to the private constructor. The constructor copies the list into an immutable
 * one and registers the builder through setBuilder. equals and hashCode cover all three fields,
 * and the hash is cached in the hashCode field inherited from Message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class CreamFamilyRes extends Message {

    /**
     * The constructor does not apply these defaults, so an unset startTime or endTime stays null
     * in the built message.
     */
    public static final Long DEFAULT_STARTTIME = 0L;
    public static final Long DEFAULT_ENDTIME = 0L;
    public static final List<YYuserList> DEFAULT_ITEMS = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.SINT64)
    public final Long startTime;
    @ProtoField(tag = 2, type = Datatype.SINT64)
    public final Long endTime;
    @ProtoField(tag = 3, label = Label.REPEATED)
    public final List<YYuserList> items;

    private CreamFamilyRes(Builder builder) {
        this.startTime = builder.startTime;
        this.endTime = builder.endTime;
        // Because the list is copied here, later changes to the builder's list do not reach the
        // built message.
        this.items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this ? true : !(obj instanceof CreamFamilyRes) ? false : this.equals(this.startTime, ((CreamFamilyRes)obj).startTime) && this.equals(this.endTime, ((CreamFamilyRes)obj).endTime) && this.equals(this.items, ((CreamFamilyRes)obj).items);
    }

    public int hashCode() {
        // A cached value of zero means the hash has not been computed yet, so a message whose real
        // hash is zero recomputes it on every call. Example: startTime 10, endTime 20 and empty
        // items give 10, then 10*37+20=410, then 410*37+1=15171.
        int result = this.hashCode;
        if(result == 0) {
            result = this.startTime != null?this.startTime.hashCode():0;
            result = result * 37 + (this.endTime != null?this.endTime.hashCode():0);
            // A null list adds 1 rather than 0, the same as an empty list's hash, so null and
            // empty items hash alike.
            result = result * 37 + (this.items != null?this.items.hashCode():1);
            this.hashCode = result;
        }

        return result;
    }

    public static CreamFamilyRes.Builder newBuilder() {
        return new CreamFamilyRes.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<CreamFamilyRes> {

        public Long startTime;
        public Long endTime;
        public List<YYuserList> items;

        public Builder() {
        }

        public Builder(CreamFamilyRes message) {
            super(message);
            if(message != null) {
                this.startTime = message.startTime;
                this.endTime = message.endTime;
                // copyOf gives the builder its own list, so edits made through the builder do not
                // touch the source message.
                this.items = CreamFamilyRes.copyOf(message.items);
            }

        }

        public CreamFamilyRes.Builder startTime(Long startTime) {
            this.startTime = startTime;
            return this;
        }

        public CreamFamilyRes.Builder endTime(Long endTime) {
            this.endTime = endTime;
            return this;
        }

        public CreamFamilyRes.Builder items(List<YYuserList> items) {
            // Wire's checkForNulls rejects a list that holds null elements before the list is
            // stored.
            this.items = checkForNulls(items);
            return this;
        }

        public CreamFamilyRes build() {
            return new CreamFamilyRes(this);
        }
    }
}
