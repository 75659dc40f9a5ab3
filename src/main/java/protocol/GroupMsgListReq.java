/*
 * Wraps a list of GroupMsgReq entries into one immutable request. The Builder collects the list,
 * build() freezes a copy of it, and the Builder's copy constructor reopens a built request for
 * editing.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * 群列表消息拉取请求
 */
public final class GroupMsgListReq extends Message {

    public static final List<GroupMsgReq> DEFAULT_GROUPS = Collections.<GroupMsgReq>emptyList();

    /** 群请求组 */
    @ProtoField(tag = 1, label = Label.REPEATED)
    public final List<GroupMsgReq> groups;

    private GroupMsgListReq(Builder builder) {
        // The copy is frozen, so neither the caller's list nor later builder edits can change the
        // request; entry order is kept and counts for equals.
        this.groups = immutableCopyOf(builder.groups);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupMsgListReq)) return false;
        return equals(groups, ((GroupMsgListReq) o).groups);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The list's own hash is cached here; an empty list hashes to 1, and zero means not
            // yet computed, so a zero hash is recomputed on each call.
            result = groups != null ? groups.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupMsgListReq> {

        public List<GroupMsgReq> groups;

        public Builder() {
            super();
        }

        public Builder(GroupMsgListReq message) {
            super(message);
            if (message == null) return;
            this.groups = copyOf(message.groups);
        }

        /** 群请求组 */
        public Builder groups(List<GroupMsgReq> groups) {
            this.groups = checkForNulls(groups);
            return this;
        }

        @Override
        public GroupMsgListReq build() {
            return new GroupMsgListReq(this);
        }
    }
}
