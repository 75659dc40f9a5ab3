/*
 * Request that pairs an operation kind with the GroupLabel it applies to, with the Get operation
 * as the stated default. Like the other messages it is built through a Builder whose setters
 * return the builder for chaining. It compares and hashes both fields and caches the hash.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupLabelOpReq extends Message {

    /**
     * Reference default only. An opType left unset on the builder stays null rather than taking
     * this value.
     */
    public static final EntityOpType DEFAULT_OPTYPE = EntityOpType.EntityOpType_Get;

    @ProtoField(tag = 1, type = Datatype.ENUM)
    public final EntityOpType opType;

    @ProtoField(tag = 2)
    public final GroupLabel label;

    private GroupLabelOpReq(Builder builder) {
        this.opType = builder.opType;
        this.label = builder.label;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupLabelOpReq)) {
            return false;
        }
        GroupLabelOpReq other = (GroupLabelOpReq) obj;
        // The nested label is compared with GroupLabel.equals, so two requests match only when
        // their labels also agree on gid, label and color.
        if (!(equals(this.opType, other.opType) && equals(this.label, other.label))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is opType*37 + the label's hash, and the label computes and caches its own hash
        // first.
        int result2 = ((this.opType != null ? this.opType.hashCode() : 0) * 37) + (this.label != null ? this.label.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupLabelOpReq> {
        public GroupLabel label;
        public EntityOpType opType;

        public Builder() {
        }

        public Builder(GroupLabelOpReq message) {
            super(message);
            if (message != null) {
                this.opType = message.opType;
                this.label = message.label;
            }
        }

        public Builder opType(EntityOpType opType) {
            this.opType = opType;
            return this;
        }

        public Builder label(GroupLabel label) {
            this.label = label;
            return this;
        }

        public GroupLabelOpReq build() {
            return new GroupLabelOpReq(this);
        }
    }
}
