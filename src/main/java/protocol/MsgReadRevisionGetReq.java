/*
 * Wire protobuf request made of three optional flags, contact, group and simple, at tags 1, 2 and
 * 4. Tag 3 is unused here, while MsgReadRevisionGetRes puts its item list there. The Builder's
 * setters fill the flags, and build() constructs the message without any required-field check, so
 * an empty builder builds. equals and hashCode cover the three flags.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MsgReadRevisionGetReq extends Message {
    @ProtoField(
            tag = 1,
            type = Datatype.BOOL
    )
    public final Boolean contact;
    @ProtoField(
            tag = 2,
            type = Datatype.BOOL
    )
    public final Boolean group;
    @ProtoField(
            tag = 4,
            type = Datatype.BOOL
    )
    public final Boolean simple;
    /**
     * The static block sets contact and group to true and simple to false, but the constructor
     * never applies these values, so an unset flag is null in the message.
     */
    public static final Boolean DEFAULT_CONTACT;
    public static final Boolean DEFAULT_GROUP;
    public static final Boolean DEFAULT_SIMPLE;

    private MsgReadRevisionGetReq(MsgReadRevisionGetReq.Builder builder) {
        this.contact = builder.contact;
        this.group = builder.group;
        this.simple = builder.simple;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof MsgReadRevisionGetReq)) {
            return false;
        } else {
            MsgReadRevisionGetReq other = (MsgReadRevisionGetReq)o;
            return this.equals(this.contact, other.contact) && this.equals(this.group, other.group) && this.equals(this.simple, other.simple);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            // Boolean hashes are 1231 for true and 1237 for false, so contact true with the rest
            // null gives 1231*37*37 = 1685239; all three null gives 0, which is never cached.
            result = this.contact != null?this.contact.hashCode():0;
            result = result * 37 + (this.group != null?this.group.hashCode():0);
            result = result * 37 + (this.simple != null?this.simple.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public static MsgReadRevisionGetReq.Builder newBuilder() {
        return new MsgReadRevisionGetReq.Builder();
    }

    static {
        DEFAULT_CONTACT = Boolean.valueOf(true);
        DEFAULT_GROUP = Boolean.valueOf(true);
        DEFAULT_SIMPLE = Boolean.valueOf(false);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MsgReadRevisionGetReq> {
        public Boolean contact;
        public Boolean group;
        public Boolean simple;

        public Builder() {
        }

        /**
         * The three flags are copied only when message is non-null.
         */
        public Builder(MsgReadRevisionGetReq message) {
            super(message);
            if(message != null) {
                this.contact = message.contact;
                this.group = message.group;
                this.simple = message.simple;
            }

        }

        public MsgReadRevisionGetReq.Builder contact(Boolean contact) {
            this.contact = contact;
            return this;
        }

        public MsgReadRevisionGetReq.Builder group(Boolean group) {
            this.group = group;
            return this;
        }

        public MsgReadRevisionGetReq.Builder simple(Boolean simple) {
            this.simple = simple;
            return this;
        }

        public MsgReadRevisionGetReq build() {
            // There is no checkRequiredFields call, because none of the three fields is marked
            // required.
            return new MsgReadRevisionGetReq(this);
        }
    }
}
