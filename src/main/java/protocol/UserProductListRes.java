/*
 * Immutable Wire response message carrying one page of UserProduct entries together with the page
 * index and the total count. The builder gathers the index, the total and the list. build() checks
 * the two required numbers, and the constructor stores an immutable copy of the list, so later
 * changes to the builder's list do not reach the message. equals and hashCode cover all three
 * fields, and the hash is cached once it is non-zero.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserProductListRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    public static final List<UserProduct> DEFAULT_USERPRODUCTS = Collections.emptyList();
    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer index;
    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer total;
    /**
     * Repeated field: each element is encoded under tag 3 as a nested UserProduct message.
     */
    @ProtoField(tag = 3, label = Label.REPEATED)
    public final List<UserProduct> userProducts;

    private UserProductListRes(Builder builder) {
        index = builder.index;
        total = builder.total;
        // Taking an immutable copy here means a builder reused after build() cannot change the
        // list of a message it already produced.
        userProducts = immutableCopyOf(builder.userProducts);
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj != this) {
            check:
            {
                if (obj instanceof UserProductListRes) {
                    UserProductListRes other = (UserProductListRes) obj;
                    if (equals(this.index, other.index) && equals(this.total, other.total) && equals(this.userProducts, other.userProducts)) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            int fieldHash = this.index != null ? this.index.hashCode() : 0;
            int hash = fieldHash * 37;
            fieldHash = this.total != null ? this.total.hashCode() : 0;
            hash = (hash + fieldHash) * 37;
            // A null list contributes 1 rather than 0. Example: index 0, total 3 and an empty list
            // give (0 * 37 + 3) * 37 + 1 = 112, since an empty List hashes to 1.
            result = (hash + (this.userProducts != null ? this.userProducts.hashCode() : 1));
            hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserProductListRes> {

        public Integer index;
        public Integer total;
        public List<UserProduct> userProducts;

        public Builder() {
        }

        public Builder(UserProductListRes message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.total = message.total;
                // The builder gets its own copy of the list, so edits made through the builder
                // leave the source message's list unchanged.
                this.userProducts = copyOf(message.userProducts);
            }

        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public Builder userProducts(List<UserProduct> userProducts) {
            // checkForNulls rejects a list that contains a null element before the list is stored.
            this.userProducts = checkForNulls(userProducts);
            return this;
        }

        public UserProductListRes build() {
            checkRequiredFields();
            return new UserProductListRes(this);
        }
    }
}
