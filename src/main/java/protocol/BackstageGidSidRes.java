/*
 * Wire protobuf response with the required unsigned 32-bit fields index and fetchs, plus a
 * repeated list of nested BackstageGidSid messages. The Builder collects the values, and build()
 * checks the two required fields and snapshots the list through immutableCopyOf. equals compares
 * all three fields, and hashCode mixes them with multiplier 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BackstageGidSidRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final List<BackstageGidSid> DEFAULT_GIDSIDLIST = Collections.emptyList();

    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer index;

    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer fetchs;

    /**
     * Tag 3 carries nested BackstageGidSid messages. Being repeated rather than required, it is
     * not covered by checkRequiredFields.
     */
    @ProtoField(tag = 3, label = Label.REPEATED)
    public final List<BackstageGidSid> gidSidList;

    private BackstageGidSidRes(final Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        // Only the list goes through immutableCopyOf, while the two Integers are assigned
        // directly.
        this.gidSidList = immutableCopyOf(builder.gidSidList);
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BackstageGidSidRes)) {
            return false;
        }
        final BackstageGidSidRes o = (BackstageGidSidRes) other;
        return equals(index, o.index)
                && equals(fetchs, o.fetchs)
                && equals(gidSidList, o.gidSidList);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            // A null list adds 1, and so does an empty one, since List.hashCode of no elements is
            // 1. For example, index=0, fetchs=20 and an empty list give (0*37+20)*37+1 = 741.
            result = result * 37 + (gidSidList != null ? gidSidList.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BackstageGidSidRes> {

        public Integer index;
        public Integer fetchs;
        public List<BackstageGidSid> gidSidList;

        public Builder() {
        }

        public Builder(final BackstageGidSidRes message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.fetchs = message.fetchs;
                // The list goes through copyOf instead of being shared as it is. A null message
                // leaves all three fields null.
                this.gidSidList = copyOf(message.gidSidList);
            }
        }

        public Builder index(final Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(final Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder gidSidList(final List<BackstageGidSid> gidSidList) {
            // checkForNulls rejects a list that holds a null entry, so each element that reaches
            // build() is a real BackstageGidSid.
            this.gidSidList = checkForNulls(gidSidList);
            return this;
        }

        @Override
        public BackstageGidSidRes build() {
            // Only index and fetchs are required here; gidSidList may be left unset.
            checkRequiredFields();
            return new BackstageGidSidRes(this);
        }
    }
}
