/*
 * Wire protobuf push notice with a required push type and a required 64-bit revision, plus four
 * optional 64-bit ids: gid, parentgid, uid and peeruid. A Builder gathers the fields through
 * chained setters. build() checks the two required fields and passes the builder to the private
 * constructor, which copies each field as is. equals compares all six fields in order, and
 * hashCode folds them with a multiplier of 37, caching the result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MsgPush extends Message {
    @ProtoField(
            label = Label.REQUIRED,
            tag = 1,
            type = Datatype.ENUM
    )
    public final MsgPushType pushtype;
    @ProtoField(
            label = Label.REQUIRED,
            tag = 2,
            type = Datatype.UINT64
    )
    public final Long revision;
    @ProtoField(
            tag = 3,
            type = Datatype.UINT64
    )
    public final Long gid;
    @ProtoField(
            tag = 4,
            type = Datatype.UINT64
    )
    public final Long parentgid;
    @ProtoField(
            tag = 5,
            type = Datatype.UINT64
    )
    public final Long uid;
    @ProtoField(
            tag = 6,
            type = Datatype.UINT64
    )
    public final Long peeruid;
    /**
     * The static block at the end of the class fills these defaults, but the constructor never
     * applies them, so unset optional ids are null, not 0, in a built message.
     */
    public static final MsgPushType DEFAULT_PUSHTYPE;
    public static final Long DEFAULT_REVISION;
    public static final Long DEFAULT_GID;
    public static final Long DEFAULT_PARENTGID;
    public static final Long DEFAULT_UID;
    public static final Long DEFAULT_PEERUID;

    private MsgPush(MsgPush.Builder builder) {
        this.pushtype = builder.pushtype;
        this.revision = builder.revision;
        this.gid = builder.gid;
        this.parentgid = builder.parentgid;
        this.uid = builder.uid;
        this.peeruid = builder.peeruid;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof MsgPush)) {
            return false;
        } else {
            MsgPush other = (MsgPush)o;
            return this.equals(this.pushtype, other.pushtype) && this.equals(this.revision, other.revision) && this.equals(this.gid, other.gid) && this.equals(this.parentgid, other.parentgid) && this.equals(this.uid, other.uid) && this.equals(this.peeruid, other.peeruid);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // Zero doubles as the not-yet-computed marker, so a push with every field null hashes to 0
        // and is recomputed on each call.
        if(result == 0) {
            result = this.pushtype != null?this.pushtype.hashCode():0;
            // Each step multiplies by 37 before adding, so field order matters: a null pushtype
            // then revision 2 gives 0*37+2 = 2, and a null gid after that gives 74.
            result = result * 37 + (this.revision != null?this.revision.hashCode():0);
            result = result * 37 + (this.gid != null?this.gid.hashCode():0);
            result = result * 37 + (this.parentgid != null?this.parentgid.hashCode():0);
            result = result * 37 + (this.uid != null?this.uid.hashCode():0);
            result = result * 37 + (this.peeruid != null?this.peeruid.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public static MsgPush.Builder newBuilder() {
        return new MsgPush.Builder();
    }

    static {
        // The default push type is the enum's first constant, PPushContactUpdate, whose wire
        // number is 1, not 0.
        DEFAULT_PUSHTYPE = MsgPushType.PPushContactUpdate;
        DEFAULT_REVISION = Long.valueOf(0L);
        DEFAULT_GID = Long.valueOf(0L);
        DEFAULT_PARENTGID = Long.valueOf(0L);
        DEFAULT_UID = Long.valueOf(0L);
        DEFAULT_PEERUID = Long.valueOf(0L);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MsgPush> {
        public MsgPushType pushtype;
        public Long revision;
        public Long gid;
        public Long parentgid;
        public Long uid;
        public Long peeruid;

        public Builder() {
        }

        /**
         * All six fields are copied only when message is non-null.
         */
        public Builder(MsgPush message) {
            super(message);
            if(message != null) {
                this.pushtype = message.pushtype;
                this.revision = message.revision;
                this.gid = message.gid;
                this.parentgid = message.parentgid;
                this.uid = message.uid;
                this.peeruid = message.peeruid;
            }

        }

        public MsgPush.Builder pushtype(MsgPushType pushtype) {
            this.pushtype = pushtype;
            return this;
        }

        public MsgPush.Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public MsgPush.Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public MsgPush.Builder parentgid(Long parentgid) {
            this.parentgid = parentgid;
            return this;
        }

        public MsgPush.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public MsgPush.Builder peeruid(Long peeruid) {
            this.peeruid = peeruid;
            return this;
        }

        public MsgPush build() {
            // Rejects a builder missing pushtype or revision; the four ids may stay unset.
            this.checkRequiredFields();
            return new MsgPush(this);
        }
    }
}
