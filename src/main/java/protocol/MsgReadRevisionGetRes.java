/*
 * Wire protobuf response carrying the same contact, group and simple flags as
 * MsgReadRevisionGetReq at tags 1, 2 and 4, plus a repeated list of MsgReadItem entries at tag 3.
 * The Builder collects the fields, and build() passes it to the private constructor without a
 * required-field check. The constructor takes the list through immutableCopyOf. equals and
 * hashCode cover all four fields, with the hash cached in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class MsgReadRevisionGetRes extends Message {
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
    /**
     * The annotation leaves type at its default because the elements are MsgReadItem messages
     * rather than a scalar.
     */
    @ProtoField(
            label = Label.REPEATED,
            tag = 3
    )
    public final List<MsgReadItem> items;
    @ProtoField(
            tag = 4,
            type = Datatype.BOOL
    )
    public final Boolean simple;
    public static final Boolean DEFAULT_CONTACT;
    public static final Boolean DEFAULT_GROUP;
    /**
     * DEFAULT_ITEMS is the only list default; like the flag defaults, the constructor never
     * applies it.
     */
    public static final List<MsgReadItem> DEFAULT_ITEMS;
    public static final Boolean DEFAULT_SIMPLE;

    private MsgReadRevisionGetRes(MsgReadRevisionGetRes.Builder builder) {
        this.contact = builder.contact;
        this.group = builder.group;
        this.items = immutableCopyOf(builder.items);
        this.simple = builder.simple;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof MsgReadRevisionGetRes)) {
            return false;
        } else {
            MsgReadRevisionGetRes other = (MsgReadRevisionGetRes)o;
            return this.equals(this.contact, other.contact) && this.equals(this.group, other.group) && this.equals(this.items, other.items) && this.equals(this.simple, other.simple);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if(result == 0) {
            result = this.contact != null?this.contact.hashCode():0;
            result = result * 37 + (this.group != null?this.group.hashCode():0);
            // A null list contributes 1 while null flags contribute 0; contact true with
            // everything else null gives ((1231*37+0)*37+1)*37+0 = 62353880.
            result = result * 37 + (this.items != null?this.items.hashCode():1);
            result = result * 37 + (this.simple != null?this.simple.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public static MsgReadRevisionGetRes.Builder newBuilder() {
        return new MsgReadRevisionGetRes.Builder();
    }

    static {
        DEFAULT_CONTACT = Boolean.valueOf(true);
        DEFAULT_GROUP = Boolean.valueOf(true);
        DEFAULT_ITEMS = Collections.emptyList();
        DEFAULT_SIMPLE = Boolean.valueOf(false);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MsgReadRevisionGetRes> {
        public Boolean contact;
        public Boolean group;
        public List<MsgReadItem> items;
        public Boolean simple;

        public Builder() {
        }

        public Builder(MsgReadRevisionGetRes message) {
            super(message);
            if(message != null) {
                this.contact = message.contact;
                this.group = message.group;
                // items goes through copyOf, while the flags are assigned directly.
                this.items = MsgReadRevisionGetRes.copyOf(message.items);
                this.simple = message.simple;
            }

        }

        public MsgReadRevisionGetRes.Builder contact(Boolean contact) {
            this.contact = contact;
            return this;
        }

        public MsgReadRevisionGetRes.Builder group(Boolean group) {
            this.group = group;
            return this;
        }

        public MsgReadRevisionGetRes.Builder items(List<MsgReadItem> items) {
            // The list passes through checkForNulls before it is stored on the builder.
            this.items = checkForNulls(items);
            return this;
        }

        public MsgReadRevisionGetRes.Builder simple(Boolean simple) {
            this.simple = simple;
            return this;
        }

        public MsgReadRevisionGetRes build() {
            // Builds even with every field unset, as no field here is required.
            return new MsgReadRevisionGetRes(this);
        }
    }
}
