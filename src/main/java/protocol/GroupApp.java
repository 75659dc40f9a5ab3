/*
 * An immutable Wire message with six scalar fields, built through its Builder. The builder's
 * public fields or chained setters collect the values, and build() hands the builder to the
 * private constructor, which copies every field. equals and hashCode compare and hash the same six
 * fields in declaration order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One operation on a group message: a comment, consent, dissent and so on.
 */
public final class GroupApp extends Message {

    /**
     * The constructor does not apply these DEFAULT_ constants; a field left unset on the builder
     * is null in the message.
     */
    public static final Long DEFAULT_UID = 0L;
    public static final GroupAppType DEFAULT_APPTYPE = GroupAppType.GroupAppTypeNone;
    public static final GroupAppOp DEFAULT_APPOP = GroupAppOp.GroupAppOpAdd;
    public static final String DEFAULT_MSG = "";
    public static final Long DEFAULT_TIMESTAMP = 0L;
    public static final Long DEFAULT_REVISION = 0L;

    /**
     * Tag numbers name the fields on the wire; changing one makes data written with the old number
     * decode into a different field, or into none.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long uid;

    @ProtoField(tag = 2, type = Datatype.ENUM)
    public final GroupAppType apptype;

    @ProtoField(tag = 3, type = Datatype.ENUM)
    public final GroupAppOp appop;

    @ProtoField(tag = 4, type = Datatype.STRING)
    public final String msg;

    @ProtoField(tag = 5, type = Datatype.UINT64)
    public final Long timestamp;

    @ProtoField(tag = 6, type = Datatype.UINT64)
    public final Long revision;

    private GroupApp(Builder builder) {
        this.uid = builder.uid;
        this.apptype = builder.apptype;
        this.appop = builder.appop;
        this.msg = builder.msg;
        this.timestamp = builder.timestamp;
        this.revision = builder.revision;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        // Identity is a shortcut, and instanceof also rejects null. Message's two-argument equals
        // helper then compares each pair of fields, allowing nulls.
        if (other == this) return true;
        if (!(other instanceof GroupApp)) return false;
        GroupApp o = (GroupApp) other;
        return equals(uid, o.uid)
                && equals(apptype, o.apptype)
                && equals(appop, o.appop)
                && equals(msg, o.msg)
                && equals(timestamp, o.timestamp)
                && equals(revision, o.revision);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a
        // hash that works out to 0 is recomputed on each call. With uid 1 and every other field
        // null, the result is 1 * 37^5 = 69343957.
        if (result == 0) {
            result = uid != null ? uid.hashCode() : 0;
            result = result * 37 + (apptype != null ? apptype.hashCode() : 0);
            result = result * 37 + (appop != null ? appop.hashCode() : 0);
            result = result * 37 + (msg != null ? msg.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            result = result * 37 + (revision != null ? revision.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupApp> {

        /**
         * These fields are public, so callers may set them directly; the chained setters below do
         * the same thing.
         */
        public Long uid;
        public GroupAppType apptype;
        public GroupAppOp appop;
        public String msg;
        public Long timestamp;
        public Long revision;

        public Builder() {
        }

        public Builder(GroupApp message) {
            super(message);
            // A null message leaves every field null, as the no-argument constructor does.
            if (message == null) return;
            this.uid = message.uid;
            this.apptype = message.apptype;
            this.appop = message.appop;
            this.msg = message.msg;
            this.timestamp = message.timestamp;
            this.revision = message.revision;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder apptype(GroupAppType apptype) {
            this.apptype = apptype;
            return this;
        }

        public Builder appop(GroupAppOp appop) {
            this.appop = appop;
            return this;
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Builder timestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        @Override
        public GroupApp build() {
            return new GroupApp(this);
        }
    }
}
