/*
 * Immutable request message that carries a uint64 group id and an optional nested GroupInfo
 * template. Callers fill a Builder through its chained setters and call build(), which hands the
 * builder to the private constructor. equals and hashCode both use the two fields, and the hash is
 * cached after its first nonzero result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupInfoReq extends Message {

    /**
     * Proto default for gid. The constructor does not apply it, so a gid left unset on the builder
     * stays null on the built message.
     */
    public static final Long DEFAULT_GID = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long gid;

    @ProtoField(tag = 2)
    public final GroupInfo template;

    private GroupInfoReq(Builder builder) {
        this.gid = builder.gid;
        this.template = builder.template;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GroupInfoReq)) {
            return false;
        }
        GroupInfoReq other = (GroupInfoReq) obj;
        if (!(equals(this.gid, other.gid) && equals(this.template, other.template))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The field hashes are folded as gid*37 + template. gid 5 with no template gives 5*37 + 0
        // = 185. A result of 0, such as when both fields are null, counts as not yet computed, so
        // it is never cached and is worked out again on every call.
        int result2 = ((this.gid != null ? this.gid.hashCode() : 0) * 37) + (this.template != null ? this.template.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupInfoReq> {
        public Long gid;
        public GroupInfo template;

        public Builder() {
        }

        public Builder(GroupInfoReq message) {
            super(message);
            if (message != null) {
                this.gid = message.gid;
                this.template = message.template;
            }
        }

        public Builder gid(Long gid) {
            this.gid = gid;
            return this;
        }

        public Builder template(GroupInfo template) {
            this.template = template;
            return this;
        }

        public GroupInfoReq build() {
            return new GroupInfoReq(this);
        }
    }
}
