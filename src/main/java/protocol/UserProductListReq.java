/*
 * Immutable Wire request message asking for a page of products, given a starting index and a
 * number of entries to fetch. The builder collects both values. build() rejects the builder unless
 * both required fields are set, then passes it to the private constructor. equals and hashCode
 * cover both fields, and the hash is cached after its first non-zero computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserProductListReq extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * Both fields are REQUIRED, so build() rejects the builder through checkRequiredFields while
     * either one is null.
     */
    @ProtoField(tag = 1, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer index;
    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer fetchs;

    private UserProductListReq(Builder builder) {
        index = builder.index;
        fetchs = builder.fetchs;
        setBuilder(builder);
    }

    public boolean equals(Object obj) {
        boolean result;
        if (obj != this) {
            check:
            {
                if (obj instanceof UserProductListReq) {
                    UserProductListReq other = (UserProductListReq) obj;
                    if (equals(this.index, other.index) && equals(this.fetchs, other.fetchs)) {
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
            // Example: index 1 and fetchs 20 give 1 * 37 + 20 = 57; a null field adds 0.
            int fieldHash = this.index != null ? this.index.hashCode() : 0;
            int hash = fieldHash * 37;
            result = (hash + (this.fetchs != null ? this.fetchs.hashCode() : 0));
            hashCode = result;
        }

        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<UserProductListReq> {

        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        public Builder(UserProductListReq message) {
            super(message);
            if (message != null) {
                this.index = message.index;
                this.fetchs = message.fetchs;
            }

        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public UserProductListReq build() {
            // The required check has to run before construction, because the constructor copies
            // whatever the builder holds, nulls included.
            checkRequiredFields();
            return new UserProductListReq(this);
        }
    }
}
