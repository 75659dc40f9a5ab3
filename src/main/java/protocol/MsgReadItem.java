/*
 * Wire protobuf record pairing an optional group id and an optional user id with a required 64-bit
 * revision; MsgReadRevisionGetRes carries a list of these. Values enter through the Builder's
 * chained setters. build() insists on revision, and equals and hashCode cover all three fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class MsgReadItem extends Message {
    @ProtoField(
            tag = 1,
            type = Datatype.UINT64
    )
    public final Long gid;
    @ProtoField(
            tag = 2,
            type = Datatype.UINT64
    )
    public final Long uid;
    @ProtoField(
            label = Label.REQUIRED,
            tag = 3,
            type = Datatype.UINT64
    )
    public final Long revision;
    /**
     * The static block sets each default to 0, but the constructor copies builder fields directly,
     * so an unset gid or uid is null in the message.
     */
    public static final Long DEFAULT_GID;
    public static final Long DEFAULT_UID;
    public static final Long DEFAULT_REVISION;

    private MsgReadItem(MsgReadItem.Builder builder) {
        this.gid = builder.gid;
        this.uid = builder.uid;
        this.revision = builder.revision;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof MsgReadItem)) {
            return false;
        } else {
            MsgReadItem other = (MsgReadItem)o;
            return this.equals(this.gid, other.gid) && this.equals(this.uid, other.uid) && this.equals(this.revision, other.revision);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The result is cached in the inherited hashCode field, and a result of 0 is never treated
        // as cached.
        if(result == 0) {
            result = this.gid != null?this.gid.hashCode():0;
            // Null fields add 0; gid 1, uid 2 and revision 3 give (1*37+2)*37+3 = 1446.
            result = result * 37 + (this.uid != null?this.uid.hashCode():0);
            result = result * 37 + (this.revision != null?this.revision.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    public static MsgReadItem.Builder newBuilder() {
        return new MsgReadItem.Builder();
    }

    static {
        DEFAULT_GID = Long.valueOf(0L);
        DEFAULT_UID = Long.valueOf(0L);
        DEFAULT_REVISION = Long.valueOf(0L);
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MsgReadItem> {
        public Long gid;
        public Long uid;
        public Long revision;

        public Builder() {
        }

        public Builder(MsgReadItem message) {
            super(message);
            if(message != null) {
                this.gid = message.gid;
                this.uid = message.uid;
                this.revision = message.revision;
            }

        }

        public MsgReadItem.Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public MsgReadItem.Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public MsgReadItem.Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public MsgReadItem build() {
            // Throws when revision is unset; an item with neither gid nor uid still builds.
            this.checkRequiredFields();
            return new MsgReadItem(this);
        }
    }
}
