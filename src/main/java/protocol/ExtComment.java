/*
 * Immutable protocol message pairing a required uid with optional message text and a signed 64-bit
 * timestamp. The Builder gathers the three values, build rejects a missing uid and passes itself
 * to the private constructor, and equals and hashCode run over all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class ExtComment extends Message {

    public static final Long DEFAULT_UID = 0L;
    public static final String DEFAULT_MESSAGE = "";
    public static final Long DEFAULT_TIMESTAMP = 0L;

    @ProtoField(tag = 1, type = Message.Datatype.UINT64, label = Message.Label.REQUIRED)
    public final Long uid;

    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final String message;

    /**
     * This field is INT64, unlike uid's UINT64, so negative timestamps travel with their sign
     * intact.
     */
    @ProtoField(tag = 3, type = Message.Datatype.INT64)
    public final Long timestamp;

    private ExtComment(Builder builder) {
        this.uid = builder.uid;
        this.message = builder.message;
        this.timestamp = builder.timestamp;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ExtComment)) return false;
        ExtComment o = (ExtComment) other;
        return equals(uid, o.uid)
                && equals(message, o.message)
                && equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // Worked example for uid = 1, message null, timestamp 0: Long.hashCode(1) gives 1, then 1
        // * 37 + 0 = 37, then 37 * 37 + 0 = 1369, which is then cached.
        int result = hashCode;
        if (result == 0) {
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (message != null ? message.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<ExtComment> {

        public Long uid;
        public String message;
        public Long timestamp;

        public Builder() {
        }

        /**
         * The parameter named message hides the field of the same name, so message.message reads
         * the source's text, not this builder's field.
         */
        public Builder(ExtComment message) {
            super(message);
            if (message == null) return;
            this.uid = message.uid;
            this.message = message.message;
            this.timestamp = message.timestamp;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public ExtComment build() {
            // Fails before construction if uid, the only REQUIRED field, is still null.
            checkRequiredFields();
            return new ExtComment(this);
        }
    }
}
