/*
 * Holds a paged request for coin shop items as a Wire protobuf message. It has two required
 * unsigned 32-bit fields, a start index and a fetch count. Callers fill a Builder, and its build
 * checks that both fields are set before the private constructor copies them into final fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserDiamondCoinShopListReq extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.UINT32)
    public final Integer fetchs;

    private UserDiamondCoinShopListReq(Builder builder) {
        index = builder.index;
        fetchs = builder.fetchs;
        // setBuilder hands the builder to Wire's Message base, so state the base keeps from the
        // builder moves onto the built message.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserDiamondCoinShopListReq)) return false;
        UserDiamondCoinShopListReq o2 = (UserDiamondCoinShopListReq)o;
        return equals(index, o2.index)
                && equals(fetchs, o2.fetchs);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. For
        // index 1 and fetchs 2 the hash is 1 * 37 + 2 = 39. A result of exactly 0 is recomputed on
        // every call.
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserDiamondCoinShopListReq> {

        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        /**
         * Copies an existing message so a caller can change one field and build again. A null
         * message leaves both fields unset.
         */
        public Builder(UserDiamondCoinShopListReq message) {
            super(message);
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
        public UserDiamondCoinShopListReq build() {
            // Throws if index or fetchs is still null, so a built request always has both.
            checkRequiredFields();
            return new UserDiamondCoinShopListReq(this);
        }
    }
}
