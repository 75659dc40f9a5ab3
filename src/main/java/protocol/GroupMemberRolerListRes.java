/*
 * Empty Wire response message built through its nested Builder. It declares no fields, so equals
 * accepts any instance of this class and hashCode is the constant 0; adding a field would need
 * both methods extended.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupMemberRolerListRes extends Message {

    private GroupMemberRolerListRes(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GroupMemberRolerListRes;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GroupMemberRolerListRes> {

        public Builder() {
        }

        public Builder(GroupMemberRolerListRes message) {
            super(message);
        }

        @Override
        public GroupMemberRolerListRes build() {
            return new GroupMemberRolerListRes(this);
        }
    }
}
