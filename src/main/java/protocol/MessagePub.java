/*
 * Holds an immutable Wire protobuf message with eight optional fields: six strings, a repeated
 * string list and two int64 values. The constructor is private, so instances come only from the
 * nested Builder. A caller fills the Builder through chained setters or by seeding it from an
 * existing message, and build() copies each builder field into the final fields. equals and
 * hashCode use only these eight declared fields, and hashCode caches its result in the hashCode
 * field inherited from Message. The DEFAULT_ constants are not applied by build, so a field left
 * unset stays null in the built message.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MessagePub extends Message {
    public static final String DEFAULT_SUMMARY = "";
    public static final String DEFAULT_OP = "";
    public static final String DEFAULT_PREFIX = "";
    public static final List<String> DEFAULT_IMAGES = Collections.emptyList();
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_TITLE = "";
    public static final java.lang.Long DEFAULT_STARTTIME = 0L;
    public static final java.lang.Long DEFAULT_STOPTIME = 0L;
    /**
     * Tag numbers are the field identities in encoded data, so renumbering or reusing one breaks
     * the reading of data written before the change.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final java.lang.String title;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final java.lang.String url;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final java.lang.String summary;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final java.lang.String prefix;
    /**
     * REPEATED makes this a list of strings in encoded data, one entry per element, kept in order.
     */
    @ProtoField(tag = 5, type = Message.Datatype.STRING, label = Message.Label.REPEATED)
    public final List<java.lang.String> images;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final java.lang.String op;
    @ProtoField(tag = 7, type = Message.Datatype.INT64)
    public final java.lang.Long starttime;
    @ProtoField(tag = 8, type = Message.Datatype.INT64)
    public final java.lang.Long stoptime;

    private MessagePub(MessagePub.Builder builder) {
        this.title = builder.title;
        this.url = builder.url;
        this.summary = builder.summary;
        this.prefix = builder.prefix;
        // images is the only field passed through immutableCopyOf from the Message base class; the
        // other fields are stored exactly as the builder holds them.
        this.images = immutableCopyOf(builder.images);
        this.op = builder.op;
        this.starttime = builder.starttime;
        this.stoptime = builder.stoptime;
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof MessagePub)) {
            result = false;
        } else {
            MessagePub o = (MessagePub)obj;
            // Each field is compared through the inherited two-argument equals, and the first
            // mismatch ends the chain. Anything Message holds beyond these eight fields is not
            // compared.
            if(!this.equals(this.title, o.title)
                    || !this.equals(this.url, o.url)
                    || !this.equals(this.summary, o.summary)
                    || !this.equals(this.prefix, o.prefix)
                    || !this.equals(this.images, o.images)
                    || !this.equals(this.op, o.op)
                    || !this.equals(this.starttime, o.starttime)
                    || !this.equals(this.stoptime, o.stoptime)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public int hashCode() {
        // A 0 in the inherited hashCode field means the hash is not yet computed, so a message
        // whose real hash is 0 recomputes it on every call. The fields are final, so a cached
        // nonzero value stays valid.
        int result = this.hashCode;
        if(result == 0) {
            int fieldHash = this.title != null?this.title.hashCode():0;
            int result1 = fieldHash * 37;
            fieldHash = this.url != null?this.url.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.summary != null?this.summary.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.prefix != null?this.prefix.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            // A null images list adds 1 instead of 0. With every field null, the running value is
            // 0 through prefix, then (0+1)*37 = 37, then 37*37 = 1369 after op, then 1369*37 =
            // 50653 after starttime, and finally 50653 after stoptime.
            fieldHash = this.images != null?this.images.hashCode():1;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.op != null?this.op.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.starttime != null?this.starttime.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.stoptime != null?this.stoptime.hashCode():0;
            result = result1 + fieldHash;
            this.hashCode = result;
        }

        return result;
    }

    public static MessagePub.Builder newBuilder() {
        return new MessagePub.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MessagePub> {
        public java.lang.String title;
        public java.lang.String url;
        public java.lang.String summary;
        public java.lang.String prefix;
        public List<java.lang.String> images;
        public java.lang.String op;
        public java.lang.Long starttime;
        public java.lang.Long stoptime;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message so that some fields can be changed and a new
         * message built. With a null message, only the super call runs and every field stays null.
         */
        public Builder(MessagePub message) {
            super(message);
            if(message != null) {
                this.title = message.title;
                this.url = message.url;
                this.summary = message.summary;
                this.prefix = message.prefix;
                // images goes through copyOf rather than being assigned directly like the other
                // fields.
                this.images = MessagePub.copyOf(message.images);
                this.op = message.op;
                this.starttime = message.starttime;
                this.stoptime = message.stoptime;
            }

        }

        public Builder title(java.lang.String title) {
            this.title = title;
            return this;
        }

        public Builder url(java.lang.String url) {
            this.url = url;
            return this;
        }

        public Builder summary(java.lang.String summary) {
            this.summary = summary;
            return this;
        }

        public Builder prefix(java.lang.String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder images(List<java.lang.String> images) {
            // The list passes through the inherited checkForNulls before it is stored.
            this.images = checkForNulls(images);
            return this;
        }

        public Builder op(java.lang.String op) {
            this.op = op;
            return this;
        }

        public Builder starttime(java.lang.Long starttime) {
            this.starttime = starttime;
            return this;
        }

        public Builder stoptime(java.lang.Long stoptime) {
            this.stoptime = stoptime;
            return this;
        }

        /**
         * Each call creates a new message from the builder's current values, so one builder can
         * produce several messages.
         */
        public MessagePub build() {
            return new MessagePub(this);
        }
    }
}
