/*
 * Wire protobuf response that repeats the five fields of BankListReq under the same tags 1 to 5.
 * It adds a repeated string list, items (tag 6), and an optional count, totalresults (tag 7).
 * build() requires banktype and province, snapshots items through immutableCopyOf and copies the
 * other fields directly. equals covers all seven fields, and hashCode folds them with multiplier
 * 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class BankListRes extends Message {

    public static final String DEFAULT_BANKTYPE = "";
    public static final Integer DEFAULT_PROVINCE = 0;
    public static final Integer DEFAULT_CITY = 0;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    public static final List<String> DEFAULT_ITEMS = Collections.emptyList();
    public static final Integer DEFAULT_TOTALRESULTS = 0;

    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String banktype;

    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer province;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer city;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer fetchs;

    /**
     * This is a repeated string field. The builder may leave it null, and the items setter refuses
     * a list with null entries.
     */
    @ProtoField(tag = 6, type = Datatype.STRING, label = Label.REPEATED)
    public final List<String> items;

    /**
     * This field is optional, and build() does not check it.
     */
    @ProtoField(tag = 7, type = Datatype.UINT32)
    public final Integer totalresults;

    private BankListRes(final Builder builder) {
        this.banktype = builder.banktype;
        this.province = builder.province;
        this.city = builder.city;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        // The list goes through immutableCopyOf, while the scalar fields are assigned directly
        // because Integer and String values cannot change.
        this.items = immutableCopyOf(builder.items);
        this.totalresults = builder.totalresults;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BankListRes)) {
            return false;
        }
        final BankListRes o = (BankListRes) other;
        return equals(banktype, o.banktype)
                && equals(province, o.province)
                && equals(city, o.city)
                && equals(index, o.index)
                && equals(fetchs, o.fetchs)
                && equals(items, o.items)
                && equals(totalresults, o.totalresults);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = banktype != null ? banktype.hashCode() : 0;
            result = result * 37 + (province != null ? province.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            // A null items list adds 1 here, where other null fields add 0. For example,
            // province=1 with every other field null gives 1, 37, 1369 and 50653, then 1874162
            // once items adds 1, and 69343994 after totalresults.
            result = result * 37 + (items != null ? items.hashCode() : 1);
            result = result * 37 + (totalresults != null ? totalresults.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BankListRes> {

        public String banktype;
        public Integer province;
        public Integer city;
        public Integer index;
        public Integer fetchs;
        public List<String> items;
        public Integer totalresults;

        public Builder() {
        }

        public Builder(final BankListRes message) {
            super(message);
            if (message != null) {
                this.banktype = message.banktype;
                this.province = message.province;
                this.city = message.city;
                this.index = message.index;
                this.fetchs = message.fetchs;
                // items goes through copyOf instead of being shared as it is. A null message
                // leaves all seven fields null.
                this.items = copyOf(message.items);
                this.totalresults = message.totalresults;
            }
        }

        public Builder banktype(final String banktype) {
            this.banktype = banktype;
            return this;
        }

        public Builder province(final Integer province) {
            this.province = province;
            return this;
        }

        public Builder city(final Integer city) {
            this.city = city;
            return this;
        }

        public Builder index(final Integer index) {
            this.index = index;
            return this;
        }

        public Builder fetchs(final Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        public Builder items(final List<String> items) {
            // checkForNulls rejects a list with a null entry before the builder keeps it.
            this.items = checkForNulls(items);
            return this;
        }

        public Builder totalresults(final Integer totalresults) {
            this.totalresults = totalresults;
            return this;
        }

        @Override
        public BankListRes build() {
            // Only banktype and province are checked; city, index, fetchs, items and totalresults
            // may all be unset.
            checkRequiredFields();
            return new BankListRes(this);
        }
    }
}
