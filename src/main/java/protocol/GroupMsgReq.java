/*
 * Immutable Wire message for a group message fetch. Callers fill a Builder through chained
 * setters, and build() hands it to the private constructor, which copies the four fields; equals
 * and hashCode then compare those fields one by one. Unset fields stay null, because this class
 * never reads the DEFAULT_ constants.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMsgReq extends Message {

    /**
     * An absent field reads as null on the message, not as these values, since the constructor
     * stores builder values as given.
     */
    public static final Long DEFAULT_GID = 0L;
    public static final Long DEFAULT_REVISION = 0L;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final Integer DEFAULT_TOPN = 0;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long revision;

    /**
     * A UINT32 value travels in a Java Integer, so a number above 2147483647 reads back as
     * negative.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer fetchs;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer topn;

    private GroupMsgReq(Builder builder) {
        this.gid = builder.gid;
        this.revision = builder.revision;
        this.fetchs = builder.fetchs;
        this.topn = builder.topn;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupMsgReq)) return false;
        GroupMsgReq o = (GroupMsgReq) other;
        return equals(gid, o.gid)
                && equals(revision, o.revision)
                && equals(fetchs, o.fetchs)
                && equals(topn, o.topn);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, and 0 means not yet computed. With
        // gid 5 and the rest null, the steps give 5, then 185, 6845 and 253265. When every field
        // is null the result is 0, so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (revision != null ? revision.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (topn != null ? topn.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMsgReq> {

        public Long gid;
        public Long revision;
        public Integer fetchs;
        public Integer topn;

        public Builder() {
        }

        /**
         * A null message leaves every field null. Otherwise the four boxed values are taken over
         * as they are.
         */
        public Builder(GroupMsgReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.revision = message.revision;
            this.fetchs = message.fetchs;
            this.topn = message.topn;
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder topn(Integer topn) {
            this.topn = topn;
            return this;
        }

        @Override
        public GroupMsgReq build() {
            return new GroupMsgReq(this);
        }
    }
}
