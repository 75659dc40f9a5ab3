/*
 * Wire protobuf request with two required unsigned 32-bit fields, index and fetchs, set through
 * the nested Builder. build() checks that both fields are present, and equals and hashCode compare
 * and mix only these two values.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BackstageGidSidReq extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer index;

    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer fetchs;

    private BackstageGidSidReq(final Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BackstageGidSidReq)) {
            return false;
        }
        final BackstageGidSidReq o = (BackstageGidSidReq) other;
        return equals(index, o.index)
                && equals(fetchs, o.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            // Worked example: index=2 and fetchs=10 give 2*37+10 = 84, which is stored for later
            // calls.
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BackstageGidSidReq> {

        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        public Builder(final BackstageGidSidReq message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                // Both values are copied from the message as they are, so a builder made from a
                // built message can be rebuilt without calling any setter.
                this.fetchs = message.fetchs;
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

        @Override
        public BackstageGidSidReq build() {
            // checkRequiredFields fails when index or fetchs was never set. A zero must be passed
            // explicitly; the build does not fall back to DEFAULT_INDEX or DEFAULT_FETCHS.
            checkRequiredFields();
            return new BackstageGidSidReq(this);
        }
    }
}
