/*
 * Bundles a list of GroupMsg entries for one group with several revision counters and two unsigned
 * counts, all of them optional. The Builder gathers them, and build() copies the scalar fields
 * unchanged and freezes an immutable copy of the msgs list. equals and hashCode cover all seven
 * fields, and the hash is cached after it is first computed.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMsgList extends Message {

    /**
     * The default constants are for readers that substitute a value when a field is null; build()
     * leaves unset fields null.
     */
    public static final Long DEFAULT_REVISION = 0L;

    public static final Long DEFAULT_GID = 0L;

    public static final List<GroupMsg> DEFAULT_MSGS = Collections.<GroupMsg>emptyList();

    public static final Long DEFAULT_APPREVISION = 0L;

    /**
     * revision, gid, apprevision and revread are UINT64 values held in a Long, so values at or
     * above 2^63 read as negative.
     */
    public static final Long DEFAULT_REVREAD = 0L;

    /**
     * fetchs and topn are UINT32 on the wire but stored in a signed Integer, so counts at or above
     * 2^31 appear negative.
     */
    public static final Integer DEFAULT_FETCHS = 0;

    public static final Integer DEFAULT_TOPN = 0;

    /** 最高消息编号 */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long revision;

    /** 群ID */
    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long gid;

    /** 群消息 */
    @ProtoField(tag = 3, label = Label.REPEATED)
    public final List<GroupMsg> msgs;

    /** 最高应用编号 */
    @ProtoField(tag = 5, type = Datatype.UINT64)
    public final Long apprevision;

    /** 最高已读编号 */
    @ProtoField(tag = 7, type = Datatype.UINT64)
    public final Long revread;

    @ProtoField(tag = 8, type = Datatype.UINT32)
    public final Integer fetchs;

    /** 最近多少条消息 */
    @ProtoField(tag = 9, type = Datatype.UINT32)
    public final Integer topn;

    private GroupMsgList(Builder builder) {
        this.revision = builder.revision;
        this.gid = builder.gid;
        // The list itself is frozen, while the GroupMsg entries inside it are shared rather than
        // duplicated; their own fields are final.
        this.msgs = immutableCopyOf(builder.msgs);
        this.apprevision = builder.apprevision;
        this.revread = builder.revread;
        this.fetchs = builder.fetchs;
        this.topn = builder.topn;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupMsgList)) return false;
        GroupMsgList o2 = (GroupMsgList) o;
        return equals(revision, o2.revision)
                && equals(gid, o2.gid)
                && equals(msgs, o2.msgs)
                && equals(apprevision, o2.apprevision)
                && equals(revread, o2.revread)
                && equals(fetchs, o2.fetchs)
                && equals(topn, o2.topn);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Example: revision = 1 with every other field null or empty gives 1, then 37 after gid,
        // then 37 × 37 + 1 = 1370 after msgs, then 1370 × 37^4 wrapped to 32 bits once the four
        // remaining null fields each multiply by 37.
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (gid != null ? gid.hashCode() : 0);
            result = result * 37 + (msgs != null ? msgs.hashCode() : 1);
            result = result * 37 + (apprevision != null ? apprevision.hashCode() : 0);
            result = result * 37 + (revread != null ? revread.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (topn != null ? topn.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Fields are public and may be set directly; the chained setters differ from direct assignment
     * only for msgs, whose setter rejects null elements.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMsgList> {

        public Long revision;

        public Long gid;

        public List<GroupMsg> msgs;

        public Long apprevision;

        public Long revread;

        public Integer fetchs;

        public Integer topn;

        public Builder() {
            super();
        }

        public Builder(GroupMsgList message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.gid = message.gid;
            // Gives the builder its own mutable copy of msgs, so appending to it cannot reach the
            // source message's list.
            this.msgs = copyOf(message.msgs);
            this.apprevision = message.apprevision;
            this.revread = message.revread;
            this.fetchs = message.fetchs;
            this.topn = message.topn;
        }

        /** 最高消息编号 */
        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        /** 群ID */
        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        /** 群消息 */
        public Builder msgs(List<GroupMsg> msgs) {
            this.msgs = checkForNulls(msgs);
            return this;
        }

        /** 最高应用编号 */
        public Builder apprevision(Long apprevision) {
            this.apprevision = apprevision;
            return this;
        }

        /** 最高已读编号 */
        public Builder revread(Long revread) {
            this.revread = revread;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        /** 最近多少条消息 */
        public Builder topn(Integer topn) {
            this.topn = topn;
            return this;
        }

        @Override
        public GroupMsgList build() {
            // No required-field check runs here, so an empty builder yields a message whose scalar
            // fields are all null.
            return new GroupMsgList(this);
        }
    }
}
