/*
 * Immutable two-field protobuf message that pairs a string at tag 1 with an unsigned 32-bit number
 * at tag 2, both REQUIRED. It is assembled through its Builder, whose build() checks that both
 * fields are set before calling the private constructor.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class FromStoreItems extends Message {

    public static final String DEFAULT_FROMSTORE = "";
    public static final Integer DEFAULT_NUMBER = 0;

    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String fromStore;

    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer number;

    /**
     * There is no null handling here because build() is the only caller and has already run
     * checkRequiredFields.
     */
    private FromStoreItems(Builder builder) {
        this.fromStore = builder.fromStore;
        this.number = builder.number;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FromStoreItems)) return false;
        FromStoreItems other = (FromStoreItems) o;
        return equals(fromStore, other.fromStore)
                && equals(number, other.number);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // With fromStore null and number 7, the result is 0*37+7 = 7.
        int result = hashCode;
        if (result == 0) {
            result = fromStore != null ? fromStore.hashCode() : 0;
            result = result * 37 + (number != null ? number.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<FromStoreItems> {

        public String fromStore;
        public Integer number;

        public Builder() {
        }

        public Builder(FromStoreItems message) {
            super(message);
            if (message == null) return;
            this.fromStore = message.fromStore;
            this.number = message.number;
        }

        public Builder fromStore(String fromStore) {
            this.fromStore = fromStore;
            return this;
        }

        public Builder number(Integer number) {
            this.number = number;
            return this;
        }

        /**
         * checkRequiredFields rejects a builder missing either field, so every FromStoreItems from
         * build() has both set. The Builder(message) constructor does no such check.
         */
        @Override
        public FromStoreItems build() {
            checkRequiredFields();
            return new FromStoreItems(this);
        }
    }
}
