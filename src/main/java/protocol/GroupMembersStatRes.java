/*
 * Holds the repeated GroupMembersStat entries of a response as an immutable Wire message. A
 * Builder collects the list, build() freezes a copy of it into the message, and the Builder's copy
 * constructor reopens a built message for editing.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupMembersStatRes extends Message {

    /**
     * Shared empty list that a reader can use as the value when no items are present.
     */
    public static final List<protocol.GroupMembersStat> DEFAULT_ITEMS = Collections.<protocol.GroupMembersStat>emptyList();

    /** 成员信息 */
    @ProtoField(tag = 2, label = Label.REPEATED)
    public final List<protocol.GroupMembersStat> items;

    private GroupMembersStatRes(Builder builder) {
        this.items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GroupMembersStatRes)) return false;
        return equals(items, ((GroupMembersStatRes) o).items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero marks the cached hash as not yet computed, so a list whose hash really is zero gets
        // recomputed on every call.
        if (result == 0) {
            result = items != null ? items.hashCode() : 1;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMembersStatRes> {

        public List<protocol.GroupMembersStat> items;

        public Builder() {
            super();
        }

        public Builder(GroupMembersStatRes message) {
            super(message);
            if (message == null) return;
            this.items = copyOf(message.items);
        }

        /** 成员信息 */
        public Builder items(List<protocol.GroupMembersStat> items) {
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public GroupMembersStatRes build() {
            return new GroupMembersStatRes(this);
        }
    }
}
