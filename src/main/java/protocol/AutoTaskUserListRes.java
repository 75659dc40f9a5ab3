/*
 * Immutable Wire protobuf message holding one repeated field of unsigned 64-bit ids under tag 1.
 * Callers fill the nested Builder's public list, and build() turns it into the message through
 * immutableCopyOf. equals and hashCode look only at that list, and the hash is stored in the base
 * class field after it is first computed.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class AutoTaskUserListRes extends Message {

    public static final List<Long> DEFAULT_UIDS = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REPEATED)
    public final List<Long> uids;

    private AutoTaskUserListRes(final Builder builder) {
        this.uids = immutableCopyOf(builder.uids);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AutoTaskUserListRes)) {
            return false;
        }
        final AutoTaskUserListRes o = (AutoTaskUserListRes) other;
        return equals(uids, o.uids);
    }

    @Override
    public int hashCode() {
        final int hashCode = this.hashCode;
        if (hashCode == 0) {
            // A null list hashes to 1, and so does an empty list, because List.hashCode of no
            // elements is 1. The value is stored so that later calls return it directly.
            this.hashCode = uids != null ? uids.hashCode() : 1;
            return this.hashCode;
        }
        return hashCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<AutoTaskUserListRes> {

        public List<Long> uids;

        public Builder() {
        }

        public Builder(final AutoTaskUserListRes message) {
            super(message);
            if (message != null) {
                this.uids = copyOf(message.uids);
            }
        }

        public Builder uids(final List<Long> uids) {
            // checkForNulls vets the list before the builder keeps it. build() adds no further
            // check because the field is not required.
            this.uids = checkForNulls(uids);
            return this;
        }

        @Override
        public AutoTaskUserListRes build() {
            return new AutoTaskUserListRes(this);
        }
    }
}
