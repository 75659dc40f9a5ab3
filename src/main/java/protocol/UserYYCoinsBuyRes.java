/*
 * Coin purchase response holding an optional uint64 order id at tag 2 and a payurl string at tag
 * 3. build() checks nothing, so either may be null. equals covers both fields, and hashCode
 * combines them with factor 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class UserYYCoinsBuyRes extends Message {

    public static final Long DEFAULT_ORDERID = 0L;
    public static final String DEFAULT_PAYURL = "";

    @ProtoField(tag = 2, type = UINT64)
    public final Long orderid;

    @ProtoField(tag = 3, type = STRING)
    public final String payurl;

    private UserYYCoinsBuyRes(Builder builder) {
        orderid = builder.orderid;
        payurl = builder.payurl;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserYYCoinsBuyRes)) return false;
        UserYYCoinsBuyRes o2 = (UserYYCoinsBuyRes) o;
        return equals(orderid, o2.orderid)
                && equals(payurl, o2.payurl);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: orderid=10 with payurl null gives 10*37+0=370. The cache stays unset only
            // when the result is 0.
            result = orderid != null ? orderid.hashCode() : 0;
            result = result * 37 + (payurl != null ? payurl.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserYYCoinsBuyRes> {

        public Long orderid;
        public String payurl;

        public Builder() {
        }

        /**
         * A null message leaves both fields null; otherwise orderid, payurl and any unknown fields
         * are copied.
         */
        public Builder(UserYYCoinsBuyRes message) {
            super(message);
            if (message == null) return;
            orderid = message.orderid;
            payurl = message.payurl;
        }

        public Builder orderid(Long orderid) {
            this.orderid = orderid;
            return this;
        }

        public Builder payurl(String payurl) {
            this.payurl = payurl;
            return this;
        }

        @Override
        public UserYYCoinsBuyRes build() {
            return new UserYYCoinsBuyRes(this);
        }
    }
}
