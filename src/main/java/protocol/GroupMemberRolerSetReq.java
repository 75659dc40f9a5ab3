/*
 * Fieldless Wire request message, built only by its Builder. Since there is nothing to compare,
 * equals is a pure type check and hashCode returns 0 for every instance, so all instances collapse
 * to one key in a hash map.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberRolerSetReq extends Message {

    private GroupMemberRolerSetReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupMemberRolerSetReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberRolerSetReq> {

        public Builder() {
        }

        public Builder(GroupMemberRolerSetReq message) {
            super(message);
        }

        @Override
        public GroupMemberRolerSetReq build() {
            return new GroupMemberRolerSetReq(this);
        }
    }
}
