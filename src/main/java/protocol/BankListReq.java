/*
 * Wire protobuf request with a required string banktype, a required province, and optional city,
 * index and fetchs, all the numbers being unsigned 32-bit. Values go into the Builder through
 * chained setters. build() checks that banktype and province are set, then copies all five fields
 * into the immutable message. equals compares the five fields pair by pair, and hashCode mixes
 * them in declaration order with multiplier 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class BankListReq extends Message {

    public static final String DEFAULT_BANKTYPE = "";
    public static final Integer DEFAULT_PROVINCE = 0;
    public static final Integer DEFAULT_CITY = 0;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    /**
     * banktype and province are the only REQUIRED fields, and leaving either of them null makes
     * build() fail.
     */
    @ProtoField(tag = 1, type = Datatype.STRING, label = Label.REQUIRED)
    public final String banktype;

    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer province;

    /**
     * This field is optional, so it may stay null in a built message; DEFAULT_CITY is not filled
     * in for it.
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer city;

    @ProtoField(tag = 4, type = Datatype.UINT32)
    public final Integer index;

    @ProtoField(tag = 5, type = Datatype.UINT32)
    public final Integer fetchs;

    private BankListReq(final Builder builder) {
        this.banktype = builder.banktype;
        this.province = builder.province;
        this.city = builder.city;
        this.index = builder.index;
        this.fetchs = builder.fetchs;
        setBuilder(builder);
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BankListReq)) {
            return false;
        }
        final BankListReq o = (BankListReq) other;
        return equals(banktype, o.banktype)
                && equals(province, o.province)
                && equals(city, o.city)
                && equals(index, o.index)
                && equals(fetchs, o.fetchs);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // String.hashCode seeds the hash, then each number is added after the running value is
            // multiplied by 37, with int overflow wrapping around. With banktype hashing to h,
            // province=3 and the rest null, the result is (h*37+3)*37*37*37.
            result = banktype != null ? banktype.hashCode() : 0;
            result = result * 37 + (province != null ? province.hashCode() : 0);
            result = result * 37 + (city != null ? city.hashCode() : 0);
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<BankListReq> {

        public String banktype;
        public Integer province;
        public Integer city;
        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        /**
         * A null message leaves all five fields null, and banktype and province then have to be
         * set before build() will succeed.
         */
        public Builder(final BankListReq message) {
            super(message);
            if (message != null) {
                this.banktype = message.banktype;
                this.province = message.province;
                this.city = message.city;
                this.index = message.index;
                this.fetchs = message.fetchs;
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

        @Override
        public BankListReq build() {
            // The check runs before the constructor, so an incomplete request never becomes a
            // message.
            checkRequiredFields();
            return new BankListReq(this);
        }
    }
}
