/*
 * Response message carrying one optional unsigned count, built through its Builder with no
 * required-field check.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GiftCountRes extends Message {

    /**
     * Not applied by the constructor; an unset count stays null rather than 0.
     */
    public static final Integer DEFAULT_COUNT = 0;

    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer count;

    private GiftCountRes(Builder builder) {
        count = builder.count;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GiftCountRes)) {
            return false;
        }
        GiftCountRes other = (GiftCountRes) o;
        // A null count equals only another null count, not a count of 0.
        return equals(count, other.count);
    }

    @Override
    public int hashCode() {
        // Caches the count's hash in the inherited field; a count of 0 or null hashes to 0, the
        // unset marker, so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            int hash = (count != null ? count.hashCode() : 0);
            result = hash;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftCountRes> {

        public Integer count;

        public Builder() {
        }

        public Builder(GiftCountRes message) {
            super(message);
            // A null source yields a builder with count left null.
            if (message == null) {
                return;
            }
            count = message.count;
        }

        public Builder count(Integer value) {
            count = value;
            return this;
        }

        @Override
        public GiftCountRes build() {
            return new GiftCountRes(this);
        }
    }
}
