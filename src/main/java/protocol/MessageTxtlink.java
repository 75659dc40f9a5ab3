/*
 * Holds an immutable Wire protobuf message of six optional string fields, created only through its
 * nested Builder because the constructor is private. Each Builder setter stores one value and
 * returns the builder for chaining, and build() passes the builder to the constructor, which
 * copies the fields over. equals and hashCode use only these six fields, and the hash is cached in
 * the hashCode field inherited from Message. The DEFAULT_ strings are not applied when building,
 * so unset fields are null.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MessageTxtlink extends Message {
    public static final String DEFAULT_TXT = "";
    public static final String DEFAULT_DESC = "";
    public static final String DEFAULT_COLOR = "";
    public static final String DEFAULT_URL = "";
    public static final String DEFAULT_ICON = "";
    public static final String DEFAULT_BG = "";
    /**
     * Tags 1 to 6 identify the fields in encoded data, so changing a number breaks decoding of
     * data already written.
     */
    @ProtoField(tag = 1, type = Message.Datatype.STRING)
    public final java.lang.String txt;
    @ProtoField(tag = 2, type = Message.Datatype.STRING)
    public final java.lang.String url;
    @ProtoField(tag = 3, type = Message.Datatype.STRING)
    public final java.lang.String desc;
    @ProtoField(tag = 4, type = Message.Datatype.STRING)
    public final java.lang.String color;
    @ProtoField(tag = 5, type = Message.Datatype.STRING)
    public final java.lang.String icon;
    @ProtoField(tag = 6, type = Message.Datatype.STRING)
    public final java.lang.String bg;

    private MessageTxtlink(MessageTxtlink.Builder builder) {
        this.txt = builder.txt;
        this.url = builder.url;
        this.desc = builder.desc;
        this.color = builder.color;
        this.icon = builder.icon;
        this.bg = builder.bg;
        this.setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof MessageTxtlink)) {
            result = false;
        } else {
            MessageTxtlink o = (MessageTxtlink)obj;
            // Compares field by field in tag order through the inherited two-argument equals; any
            // difference makes the result false.
            if(!this.equals(this.txt, o.txt)
                    || !this.equals(this.url, o.url)
                    || !this.equals(this.desc, o.desc)
                    || !this.equals(this.color, o.color)
                    || !this.equals(this.icon, o.icon)
                    || !this.equals(this.bg, o.bg)) {
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Each step multiplies the running value by 37 before the next field is added. With only
        // txt set to a string whose hash is 1 and the rest null, the result is 37, 1369, 50653,
        // 1874161, then 69343957 after bg.
        if(result == 0) {
            int fieldHash = this.txt != null?this.txt.hashCode():0;
            int result1 = fieldHash * 37;
            fieldHash = this.url != null?this.url.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.desc != null?this.desc.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.color != null?this.color.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.icon != null?this.icon.hashCode():0;
            result1 = (result1 + fieldHash) * 37;
            fieldHash = this.bg != null?this.bg.hashCode():0;
            result = result1 + fieldHash;
            this.hashCode = result;
        }

        return result;
    }

    public static MessageTxtlink.Builder newBuilder() {
        return new MessageTxtlink.Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MessageTxtlink> {
        public java.lang.String txt;
        public java.lang.String url;
        public java.lang.String desc;
        public java.lang.String color;
        public java.lang.String icon;
        public java.lang.String bg;

        public Builder() {
        }

        /**
         * Copies every field from an existing message. With null, only the super call runs and all
         * fields stay null.
         */
        public Builder(MessageTxtlink message) {
            super(message);
            if(message != null) {
                this.txt = message.txt;
                this.url = message.url;
                this.desc = message.desc;
                this.color = message.color;
                this.icon = message.icon;
                this.bg = message.bg;
            }

        }

        public MessageTxtlink.Builder txt(java.lang.String txt) {
            this.txt = txt;
            return this;
        }

        public MessageTxtlink.Builder url(java.lang.String url) {
            this.url = url;
            return this;
        }

        public MessageTxtlink.Builder desc(java.lang.String desc) {
            this.desc = desc;
            return this;
        }

        public MessageTxtlink.Builder color(java.lang.String color) {
            this.color = color;
            return this;
        }

        public MessageTxtlink.Builder icon(java.lang.String icon) {
            this.icon = icon;
            return this;
        }

        public MessageTxtlink.Builder bg(java.lang.String bg) {
            this.bg = bg;
            return this;
        }

        /**
         * The class declares no REQUIRED fields, and build constructs the message without calling
         * checkRequiredFields.
         */
        public MessageTxtlink build() {
            return new MessageTxtlink(this);
        }
    }
}
