/*
 * Immutable Wire message for a video body, made of three strings and two UINT32 numbers. Values
 * are set on a Builder, build() runs the private constructor, which assigns all five fields, and
 * equals and hashCode compare them in declaration order. Unset fields stay null, because the
 * DEFAULT_ constants are not consulted by this class.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Video content. Fields and tags follow MessageVoice.
 */
public final class MessageVideo extends Message {

    /**
     * Readers substitute these defaults themselves when a field is absent; the constructor keeps a
     * null as null.
     */
    public static final String DEFAULT_PREFIX = "";
    public static final String DEFAULT_HASHS = "";
    public static final Integer DEFAULT_LEN = 0;
    public static final String DEFAULT_SUMMARY = "";
    public static final Integer DEFAULT_IFRAME = 0;

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String prefix;

    @ProtoField(tag = 2, type = Datatype.STRING)
    public final String hashs;

    /**
     * len and iframe are UINT32 held in Integer, so a value above 2147483647 reads back negative.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer len;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String summary;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer iframe;

    private MessageVideo(Builder builder) {
        this.prefix = builder.prefix;
        this.hashs = builder.hashs;
        this.len = builder.len;
        this.summary = builder.summary;
        this.iframe = builder.iframe;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MessageVideo)) return false;
        MessageVideo o = (MessageVideo) other;
        return equals(prefix, o.prefix)
                && equals(hashs, o.hashs)
                && equals(len, o.len)
                && equals(summary, o.summary)
                && equals(iframe, o.iframe);
    }

    @Override
    public int hashCode() {
        // Worked example with only len 10 and iframe 0 set: 0, 0, 10, 370, and then 13690, since
        // Integer 0 hashes to 0. If every field is null the result is 0, which looks uncomputed,
        // so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = prefix != null ? prefix.hashCode() : 0;
            result = result * 37 + (hashs != null ? hashs.hashCode() : 0);
            result = result * 37 + (len != null ? len.hashCode() : 0);
            result = result * 37 + (summary != null ? summary.hashCode() : 0);
            result = result * 37 + (iframe != null ? iframe.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<MessageVideo> {

        public String prefix;
        public String hashs;
        public Integer len;
        public String summary;
        public Integer iframe;

        public Builder() {
        }

        /**
         * A null message leaves all five fields null. Otherwise each value is taken over as it is,
         * and since String and Integer are immutable, sharing them is harmless.
         */
        public Builder(MessageVideo message) {
            super(message);
            if (message == null) return;
            this.prefix = message.prefix;
            this.hashs = message.hashs;
            this.len = message.len;
            this.summary = message.summary;
            this.iframe = message.iframe;
        }

        public Builder prefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder hashs(String hashs) {
            this.hashs = hashs;
            return this;
        }

        public Builder len(Integer len) {
            this.len = len;
            return this;
        }

        public Builder summary(String summary) {
            this.summary = summary;
            return this;
        }

        public Builder iframe(Integer iframe) {
            this.iframe = iframe;
            return this;
        }

        @Override
        public MessageVideo build() {
            return new MessageVideo(this);
        }
    }
}
