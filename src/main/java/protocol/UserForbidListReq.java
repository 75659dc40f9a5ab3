/*
 * Defines an immutable Wire protobuf request with two optional UINT32 fields, index and fetchs,
 * which the nested Builder collects and build() copies unchanged into the private constructor;
 * equality compares both fields and the hash is cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserForbidListReq extends Message {

    /**
     * These defaults are not applied by the constructor or Builder, so an index or fetchs that is
     * never set is null in the built message.
     */
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * UINT32 values sit in a signed Integer, so a value above Integer.MAX_VALUE reads as negative
     * in Java.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32)
    public final Integer index;
    @ProtoField(tag = 2, type = Datatype.UINT32)
    public final Integer fetchs;

    private UserForbidListReq(UserForbidListReq.Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        this.setBuilder(builder);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof UserForbidListReq)) {
            return false;
        } else {
            UserForbidListReq o1 = (UserForbidListReq) o;
            return this.equals(this.index, o1.index) && this.equals(this.fetchs, o1.fetchs);
        }
    }

    /**
     * Example: index = 2 and fetchs = 10 give 2 * 37 + 10 = 84, because an Integer hashes to its
     * own value; the result is then cached, though a result of 0 would be recomputed on each call.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.index != null ? this.index.hashCode() : 0;
            result = result * 37 + (this.fetchs != null ? this.fetchs.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserForbidListReq> {
        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        public Builder(UserForbidListReq message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.fetchs = message.fetchs;
            }

        }

        public UserForbidListReq.Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public UserForbidListReq.Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public UserForbidListReq build() {
            return new UserForbidListReq(this);
        }
    }
}
