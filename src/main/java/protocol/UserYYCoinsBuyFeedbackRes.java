/*
 * Feedback response carrying only the required order id at tag 2. build() confirms that orderid is
 * set before constructing, and equals and hashCode compare and hash that one field, with the hash
 * cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserYYCoinsBuyFeedbackRes extends Message {

    public static final Long DEFAULT_ORDERID = 0L;

    /**
     * The wire encoding uses tag 2 here, not 1, so changing this number breaks decoding of data
     * written with tag 2.
     */
    @ProtoField(label = REQUIRED, tag = 2, type = UINT64)
    public final Long orderid;

    private UserYYCoinsBuyFeedbackRes(Builder builder) {
        orderid = builder.orderid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserYYCoinsBuyFeedbackRes)) return false;
        UserYYCoinsBuyFeedbackRes o2 = (UserYYCoinsBuyFeedbackRes) o;
        return equals(orderid, o2.orderid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The hash is just Long.hashCode of orderid; for example, orderid=7 gives 7. A null or
            // zero orderid gives 0, which is never cached and is recomputed on each call.
            result = orderid != null ? orderid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserYYCoinsBuyFeedbackRes> {

        public Long orderid;

        public Builder() {
        }

        public Builder(UserYYCoinsBuyFeedbackRes message) {
            super(message);
            if (message == null) return;
            orderid = message.orderid;
        }

        public Builder orderid(Long orderid) {
            this.orderid = orderid;
            return this;
        }

        @Override
        public UserYYCoinsBuyFeedbackRes build() {
            // If orderid is null, this throws before the constructor runs.
            checkRequiredFields();
            return new UserYYCoinsBuyFeedbackRes(this);
        }
    }
}
