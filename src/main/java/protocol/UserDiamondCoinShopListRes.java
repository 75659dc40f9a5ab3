/*
 * Carries one page of coin shop items: a start index, a total count and the items on this page. A
 * Builder collects the fields, and build checks that index and total are set. The constructor
 * passes records through immutableCopyOf before storing it. equals and hashCode compare all three
 * fields, and the hash is cached on first use.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class UserDiamondCoinShopListRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    public static final List<UserDiamondCoinShopItem> DEFAULT_RECORDS = Collections.emptyList();

    @ProtoField(label = Label.REQUIRED, tag = 1, type = Datatype.UINT32)
    public final Integer index;

    /**
     * Declared UINT32 but held in a Java Integer, so a count above Integer.MAX_VALUE reads as
     * negative in Java.
     */
    @ProtoField(label = Label.REQUIRED, tag = 2, type = Datatype.UINT32)
    public final Integer total;

    /**
     * No type attribute is given. The element type comes from the List's generic parameter and is
     * encoded as nested messages.
     */
    @ProtoField(label = Label.REPEATED, tag = 3)
    public final List<UserDiamondCoinShopItem> records;

    private UserDiamondCoinShopListRes(Builder builder) {
        index = builder.index;
        total = builder.total;
        records = immutableCopyOf(builder.records);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserDiamondCoinShopListRes)) return false;
        UserDiamondCoinShopListRes o2 = (UserDiamondCoinShopListRes)o;
        return equals(index, o2.index)
                && equals(total, o2.total)
                && equals(records, o2.records);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (total != null ? total.hashCode() : 0);
            // A null list contributes 1 rather than the 0 used for null scalars. With index 0,
            // total 5 and a null list the hash is (0 * 37 + 5) * 37 + 1 = 186.
            result = result * 37 + (records != null ? records.hashCode() : 1);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserDiamondCoinShopListRes> {

        public Integer index;
        public Integer total;
        public List<UserDiamondCoinShopItem> records;

        public Builder() {
        }

        public Builder(UserDiamondCoinShopListRes message) {
            super(message);
            if (message == null) return;
            this.index = message.index;
            this.total = message.total;
            // The list goes through copyOf, while the two scalar fields are assigned directly.
            this.records = copyOf(message.records);
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        public Builder records(List<UserDiamondCoinShopItem> records) {
            // checkForNulls screens the list for null entries before it is stored on the builder.
            this.records = checkForNulls(records);
            return this;
        }

        @Override
        public UserDiamondCoinShopListRes build() {
            // Only index and total are required, so records may be left unset.
            checkRequiredFields();
            return new UserDiamondCoinShopListRes(this);
        }
    }
}
