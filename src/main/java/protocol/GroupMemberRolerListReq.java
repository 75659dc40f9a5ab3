/*
 * Field-free Wire message, created only through its Builder. Because it has no fields, any two
 * instances are equal and all hash to 0, which keeps equals and hashCode consistent while the body
 * carries nothing but the request itself.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberRolerListReq extends Message {

    private GroupMemberRolerListReq(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupMemberRolerListReq;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberRolerListReq> {

        public Builder() {
        }

        public Builder(GroupMemberRolerListReq message) {
            super(message);
        }

        @Override
        public GroupMemberRolerListReq build() {
            return new GroupMemberRolerListReq(this);
        }
    }
}
