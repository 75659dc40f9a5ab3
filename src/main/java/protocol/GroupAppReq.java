/*
 * An immutable Wire request holding gid and revision, created through its Builder and compared and
 * hashed on those two fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupAppReq extends Message {

    /**
     * The constructor does not apply these defaults, so unset builder fields stay null.
     */
    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_REVISION = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long revision;

    private GroupAppReq(Builder builder) {
        this.gid = builder.gid;
        this.revision = builder.revision;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupAppReq)) return false;
        GroupAppReq o = (GroupAppReq) other;
        return equals(gid, o.gid)
                && equals(revision, o.revision);
    }

    @Override
    public int hashCode() {
        // Cached after first use. For example, gid 5 and revision 7 give 5 * 37 + 7 = 192. Two
        // nulls give 0, which is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (revision != null ? revision.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupAppReq> {

        public Long gid;
        public Long revision;

        public Builder() {
        }

        public Builder(GroupAppReq message) {
            super(message);
            // With a null message the builder keeps both fields null.
            if (message == null) return;
            this.gid = message.gid;
            this.revision = message.revision;
        }

        /**
         * Each setter stores its value as given, null included, and returns this for chaining.
         */
        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        @Override
        public GroupAppReq build() {
            return new GroupAppReq(this);
        }
    }
}
