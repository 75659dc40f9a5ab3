/*
 * Holds a repeated list of GroupTag messages under field tag 1 as an immutable Wire protobuf
 * message. Callers fill a Builder and call build(), which hands it to the private constructor;
 * that constructor freezes a copy of the list. The Builder(GroupTags) constructor goes the other
 * way, so an existing message can be edited.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GroupTags extends Message {

    public static final List<GroupTag> DEFAULT_ITEMS = Collections.emptyList();

    /**
     * 群标签列表
     */
    @ProtoField(tag = 1, label = Label.REPEATED)
    public final List<GroupTag> items;

    private GroupTags(Builder builder) {
        // A copy is stored, so later edits to the builder's list cannot reach this message.
        this.items = immutableCopyOf(builder.items);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GroupTags)) return false;
        return equals(items, ((GroupTags)obj).items);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // A value of 0 marks the inherited cache as empty. A null list counts as 1, which is the
        // same as an empty list's List.hashCode.
        if (result == 0) {
            result = (items != null ? items.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupTags> {

        public List<GroupTag> items;

        public Builder() {
            super();
        }

        public Builder(GroupTags message) {
            super(message);
            if (message == null) return;
            this.items = copyOf(message.items);
        }

        /**
         * 群标签列表
         */
        public Builder items(List<GroupTag> items) {
            this.items = checkForNulls(items);
            return this;
        }

        @Override
        public GroupTags build() {
            return new GroupTags(this);
        }
    }
}
