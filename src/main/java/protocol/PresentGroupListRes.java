/*
 * Immutable Wire protobuf message with two unsigned 32-bit fields and a repeated list of GroupInfo
 * messages. Callers set values on the nested Builder with chained setters, then call build(),
 * which passes the builder to the private constructor. The constructor copies each field and
 * freezes the list with immutableCopyOf. Equality compares all three fields. The hash is computed
 * once and cached in the base class's hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PresentGroupListRes extends Message {

    /**
     * The constructor does not apply these defaults, so a field left unset on the builder stays
     * null in the built message.
     */
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    public static final List<GroupInfo> DEFAULT_GROUPS = Collections.emptyList();
    /**
     * Tag numbers, not field names, identify fields on the wire, so changing a tag breaks reading
     * data written with the old one. A uint32 above Integer.MAX_VALUE shows up here as a negative
     * Integer.
     */
    @ProtoField(tag = 1, type = UINT32)
    public final Integer index;
    @ProtoField(tag = 2, type = UINT32)
    public final Integer total;
    @ProtoField(tag = 3, label = REPEATED)
    public final List<GroupInfo> groups;

    private PresentGroupListRes(PresentGroupListRes.Builder builder) {
        this.index = builder.index;
        this.total = builder.total;
        this.groups = immutableCopyOf(builder.groups);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        return obj == this || obj instanceof PresentGroupListRes && this.equals(this.index, ((PresentGroupListRes) obj).index) && this.equals(this.total, ((PresentGroupListRes) obj).total) && this.equals(this.groups, ((PresentGroupListRes) obj).groups);
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero marks "not yet computed", so a message whose hash really is 0 recomputes it on
        // every call.
        if (result == 0) {
            result = this.index != null ? this.index.hashCode() : 0;
            result = result * 37 + (this.total != null ? this.total.hashCode() : 0);
            // A null list adds 1, the same as an empty list's hashCode. For example, index 2,
            // total 5 and empty groups give (2*37+5)*37+1 = 2924.
            result = result * 37 + (this.groups != null ? this.groups.hashCode() : 1);
            this.hashCode = result;
        }
        return result;
    }

    public static PresentGroupListRes.Builder newBuilder() {
        return new PresentGroupListRes.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<PresentGroupListRes> {

        public Integer index;
        public Integer total;
        public List<GroupInfo> groups;

        public Builder() {
        }

        public Builder(PresentGroupListRes message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.total = message.total;
                this.groups = copyOf(message.groups);
            }
        }

        public PresentGroupListRes.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public PresentGroupListRes.Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public PresentGroupListRes.Builder groups(List<GroupInfo> groups) {
            // checkForNulls rejects a list that holds a null element, so every stored list has
            // only real GroupInfo entries.
            this.groups = checkForNulls(groups);
            return this;
        }

        public PresentGroupListRes build() {
            return new PresentGroupListRes(this);
        }
    }
}
