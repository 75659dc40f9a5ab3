/*
 * Holds an immutable Wire protobuf message with four optional fields and one REQUIRED string,
 * hashs, created through its nested Builder. build() first runs the inherited required-field check
 * and only then calls the private constructor, so a builder with hashs unset is rejected before
 * any message exists. equals and hashCode cover the five declared fields, and the hash is cached
 * in the hashCode field inherited from Message. DEFAULT_ values are not applied when building, so
 * unset optional fields are null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MessageVoice extends Message {
    public static final String DEFAULT_PREFIX = "";
    public static final String DEFAULT_HASHS = "";
    public static final Integer DEFAULT_LEN = Integer.valueOf(0);
    public static final String DEFAULT_SUMMARY = "";
    public static final String DEFAULT_VOLUMNS = "";
    @ProtoField(tag = 1, type = Datatype.STRING)
    public final java.lang.String prefix;
    /**
     * The REQUIRED label is what checkRequiredFields in build() looks at, so a builder whose hashs
     * is null fails to build.
     */
    @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REQUIRED)
    public final java.lang.String hashs;
    /**
     * UINT32 is held in a signed Integer, so values above 2147483647 read back negative.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer len;
    @ProtoField(tag = 4, type = Datatype.STRING)
    public final java.lang.String summary;
    @ProtoField(tag = 5, type = Datatype.STRING)
    public final java.lang.String volumns;

    private MessageVoice(MessageVoice.Builder builder) {
        this.prefix = builder.prefix;
        this.hashs = builder.hashs;
        this.len = builder.len;
        this.summary = builder.summary;
        this.volumns = builder.volumns;
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if(obj == this) {
            result = true;
        } else if(!(obj instanceof MessageVoice)) {
            result = false;
        } else {
            MessageVoice o = (MessageVoice)obj;
            if(!this.equals(this.prefix, o.prefix)
                    || !this.equals(this.hashs, o.hashs)
                    || !this.equals(this.len, o.len)
                    || !this.equals(this.summary, o.summary)
                    || !this.equals(this.volumns, o.volumns)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // Uses the same 37-multiplier chain as the other messages. With only len set to 2, the
            // value is 0 through hashs, then 2*37 = 74, then 74*37 = 2738 after summary, and
            // hashCode is 2738.
            int fieldHash = this.prefix != null?this.prefix.hashCode():0;
            int result1 = fieldHash * 37;
            fieldHash = this.hashs != null?this.hashs.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.len != null?this.len.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.summary != null?this.summary.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.volumns != null?this.volumns.hashCode():0;
            result = result1 + fieldHash;
            this.hashCode = result;
        }

        return result;
    }

    public static MessageVoice.Builder newBuilder() {
        return new MessageVoice.Builder();
    }
    public static final class Builder extends
            com.squareup.wire.Message.Builder<MessageVoice> {
        public java.lang.String prefix;
        public java.lang.String hashs;
        public Integer len;
        public java.lang.String summary;
        public java.lang.String volumns;

        public Builder() {
        }

        /**
         * Seeding from a built message carries its hashs over, so build() on this builder passes
         * the required check unless hashs is later set to null.
         */
        public Builder(MessageVoice message) {
            super(message);
            if (message != null) {
                this.prefix = message.prefix;
                this.hashs = message.hashs;
                this.len = message.len;
                this.summary = message.summary;
                this.volumns = message.volumns;
            }
        }

        public MessageVoice.Builder prefix(java.lang.String prefix) {
            this.prefix = prefix;
            return this;
        }

        public MessageVoice.Builder hashs(java.lang.String hashs) {
            this.hashs = hashs;
            return this;
        }

        public MessageVoice.Builder len(Integer len) {
            this.len = len;
            return this;
        }

        public MessageVoice.Builder summary(java.lang.String summary) {
            this.summary = summary;
            return this;
        }

        public MessageVoice.Builder volumns(java.lang.String volumns) {
            this.volumns = volumns;
            return this;
        }

        public MessageVoice build() {
            // Runs before construction so that a missing hashs stops the build instead of
            // producing a message without it.
            checkRequiredFields();
            return new MessageVoice(this);
        }
    }
}
