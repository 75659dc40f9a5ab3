/*
 * Immutable Wire request holding a paging position (index) and a fetchs count, made through its
 * nested Builder. Both fields are optional and stay null unless set, and equals and hashCode
 * combine them in tag order, with the hash cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserRefererListReq extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    /**
     * UINT32 is held in a signed Integer, so a wire value above Integer.MAX_VALUE reads back as
     * negative.
     */
    @ProtoField(tag = 1, type = Message.Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 2, type = Message.Datatype.UINT32)
    public final Integer fetchs;

    private UserRefererListReq(Builder builder) {
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UserRefererListReq)) return false;
        UserRefererListReq o = (UserRefererListReq) other;
        return equals(index, o.index)
                && equals(fetchs, o.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: index 1 and fetchs 2 give 1, then 1*37 + 2 = 39, which is stored in the
            // cached hashCode field.
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserRefererListReq> {

        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        public Builder(UserRefererListReq message) {
            super(message);
            // A null message yields an empty builder with both fields null.
            if (message == null) return;
            this.index = message.index;
            this.fetchs = message.fetchs;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public UserRefererListReq build() {
            return new UserRefererListReq(this);
        }
    }

}
