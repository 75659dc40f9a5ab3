/*
 * Asks for the message applications of one group, using a required group id plus a list of
 * referenced message ids. The Builder gathers the values, and build() checks that gid is set and
 * then freezes an immutable copy of the id list.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 获取群消息应用
 */
public final class GroupMsgAppReq extends Message {

    public static final Long DEFAULT_GID = 0L;

    /**
     * Shared empty list that a reader can use when no refmsgs are present.
     */
    public static final List<Long> DEFAULT_REFMSGS = Collections.<Long>emptyList();

    /** 群ID */
    @ProtoField(tag = 1, label = Label.REQUIRED, type = Datatype.UINT64)
    public final Long gid;

    /** 消息ID */
    @ProtoField(tag = 2, label = Label.REPEATED, type = Datatype.UINT64)
    public final List<Long> refmsgs;

    private GroupMsgAppReq(Builder builder) {
        this.gid = builder.gid;
        // Copying here means later edits to the builder's list cannot change this message.
        this.refmsgs = immutableCopyOf(builder.refmsgs);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupMsgAppReq)) return false;
        GroupMsgAppReq o2 = (GroupMsgAppReq) o;
        return equals(gid, o2.gid)
                && equals(refmsgs, o2.refmsgs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: gid = 2 with an empty refmsgs list gives 2 × 37 + 1 = 75, because an empty
            // list hashes to 1.
            result = gid != null ? gid.hashCode() : 0;
            result = result * 37 + (refmsgs != null ? refmsgs.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMsgAppReq> {

        public Long gid;

        public List<Long> refmsgs;

        public Builder() {
            super();
        }

        public Builder(GroupMsgAppReq message) {
            super(message);
            if (message == null) return;
            this.gid = message.gid;
            this.refmsgs = copyOf(message.refmsgs);
        }

        /** 群ID */
        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        /** 消息ID */
        public Builder refmsgs(List<Long> refmsgs) {
            // Rejects a list that contains null elements; assigning the public field directly
            // skips this check.
            this.refmsgs = checkForNulls(refmsgs);
            return this;
        }

        @Override
        public GroupMsgAppReq build() {
            checkRequiredFields();
            return new GroupMsgAppReq(this);
        }
    }
}
