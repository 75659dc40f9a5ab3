/*
 * Request with a single uint64 revision value, built through Builder. Equality and hash depend on
 * that value alone.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GroupListReq extends Message {

    public static final Long DEFAULT_REVISION = 0L;

    @ProtoField(tag = 1, type = Datatype.UINT64)
    public final Long revision;

    private GroupListReq(Builder builder) {
        this.revision = builder.revision;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any object that is not a GroupListReq, null included, fails the instanceof test and
        // compares unequal.
        return !(obj instanceof GroupListReq) ? false : equals(this.revision, ((GroupListReq) obj).revision);
    }

    public int hashCode() {
        int i = 0;
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is just the revision's Long hash, so revision 7 gives 7. A null or zero
        // revision gives 0, which is never cached and is recomputed on every call.
        if (this.revision != null) {
            i = this.revision.hashCode();
        }
        this.hashCode = i;
        return i;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GroupListReq> {
        public Long revision;

        public Builder() {
        }

        public Builder(GroupListReq message) {
            super(message);
            if (message != null) {
                this.revision = message.revision;
            }
        }

        public Builder revision(Long revision) {
            this.revision = revision;
            return this;
        }

        public GroupListReq build() {
            return new GroupListReq(this);
        }
    }
}
