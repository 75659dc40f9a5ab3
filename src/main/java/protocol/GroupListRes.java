/*
 * Holds an immutable group-list reply with two revision numbers, an optional full group list and a
 * repeated list of increments, filled in through the nested Builder and frozen by build(). The
 * private constructor copies each builder field, so later builder edits don't reach a built
 * message, and equals and hashCode compare the same four fields in the same order.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupListRes extends Message {

    /**
     * These defaults are not applied by the constructor; a field never set on the builder stays
     * null in the message.
     */
    public static final Long DEFAULT_REVISION = 0L;
    public static final Long DEFAULT_REQREVISION = 0L;
    public static final List<GroupIncrement> DEFAULT_INCREMENTS = Collections.emptyList();

    /**
     * uint64 is held in a signed Long, so values above 2^63-1 read as negative in Java.
     */
    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long revision;

    @ProtoField(tag = 2, type = Datatype.UINT64)
    public final Long reqrevision;

    @ProtoField(tag = 3)
    public final GroupInfoList grouplist;

    @ProtoField(tag = 4, label = Label.REPEATED)
    public final List<GroupIncrement> increments;

    private GroupListRes(Builder builder) {
        this.revision = builder.revision;
        this.reqrevision = builder.reqrevision;
        this.grouplist = builder.grouplist;
        // The repeated field is stored as an unmodifiable copy, so the caller's list and the
        // builder can change afterwards without touching this message.
        this.increments = immutableCopyOf(builder.increments);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GroupListRes)) return false;
        GroupListRes o = (GroupListRes) other;
        return equals(revision, o.revision)
                && equals(reqrevision, o.reqrevision)
                && equals(grouplist, o.grouplist)
                && equals(increments, o.increments);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cached hash as not yet computed; a result that really is zero gets
        // recomputed on each call.
        if (result == 0) {
            result = revision != null ? revision.hashCode() : 0;
            result = result * 37 + (reqrevision != null ? reqrevision.hashCode() : 0);
            result = result * 37 + (grouplist != null ? grouplist.hashCode() : 0);
            // A null list contributes 1 rather than 0, unlike the scalar fields.
            result = result * 37 + (increments != null ? increments.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupListRes> {

        public Long revision;
        public Long reqrevision;
        public GroupInfoList grouplist;
        public List<GroupIncrement> increments;

        public Builder() {
        }

        public Builder(GroupListRes message) {
            super(message);
            if (message == null) return;
            this.revision = message.revision;
            this.reqrevision = message.reqrevision;
            this.grouplist = message.grouplist;
            this.increments = copyOf(message.increments);
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public Builder reqrevision(Long reqrevision) {
            this.reqrevision = reqrevision;
            return this;
        }

        public Builder grouplist(GroupInfoList grouplist) {
            this.grouplist = grouplist;
            return this;
        }

        public Builder increments(List<GroupIncrement> increments) {
            this.increments = checkForNulls(increments);
            return this;
        }

        @Override
        public GroupListRes build() {
            return new GroupListRes(this);
        }
    }
}
