/*
 * Purchase feedback request keyed by a required order id, optionally carrying the appStoreReceipt
 * and appStoreTransactionId strings. Values are collected on the Builder, and build() first
 * confirms that orderid is set, then copies all three into final fields. equals compares the three
 * fields null-safely, and hashCode combines them with factor 37 and caches the result.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserYYCoinsBuyFeedbackReq extends Message {

    public static final Long DEFAULT_ORDERID = 0L;
    public static final String DEFAULT_APPSTORERECEIPT = "";
    public static final String DEFAULT_APPSTORETRANSACTIONID = "";

    /**
     * Because this field is REQUIRED, build() refuses a builder whose orderid is null. A uint64 is
     * held in a signed Long, so ids above Long.MAX_VALUE read as negative.
     */
    @ProtoField(label = REQUIRED, tag = 1, type = UINT64)
    public final Long orderid;

    @ProtoField(tag = 2, type = STRING)
    public final String appStoreReceipt;

    @ProtoField(tag = 3, type = STRING)
    public final String appStoreTransactionId;

    private UserYYCoinsBuyFeedbackReq(Builder builder) {
        orderid = builder.orderid;
        appStoreReceipt = builder.appStoreReceipt;
        appStoreTransactionId = builder.appStoreTransactionId;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserYYCoinsBuyFeedbackReq)) return false;
        UserYYCoinsBuyFeedbackReq o2 = (UserYYCoinsBuyFeedbackReq) o;
        return equals(orderid, o2.orderid)
                && equals(appStoreReceipt, o2.appStoreReceipt)
                && equals(appStoreTransactionId, o2.appStoreTransactionId);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Long.hashCode folds the high and low 32 bits together. Example: orderid=42 with both
            // strings null gives 42, then 1554, then 57498.
            result = orderid != null ? orderid.hashCode() : 0;
            result = result * 37 + (appStoreReceipt != null ? appStoreReceipt.hashCode() : 0);
            result = result * 37 + (appStoreTransactionId != null ? appStoreTransactionId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserYYCoinsBuyFeedbackReq> {

        public Long orderid;
        public String appStoreReceipt;
        public String appStoreTransactionId;

        public Builder() {
        }

        /**
         * A null message leaves all three fields null. A builder copied this way keeps orderid
         * set, so build() passes the required check unless orderid is later cleared.
         */
        public Builder(UserYYCoinsBuyFeedbackReq message) {
            super(message);
            if (message == null) return;
            orderid = message.orderid;
            appStoreReceipt = message.appStoreReceipt;
            appStoreTransactionId = message.appStoreTransactionId;
        }

        public Builder orderid(Long orderid) {
            this.orderid = orderid;
            return this;
        }

        public Builder appStoreReceipt(String appStoreReceipt) {
            this.appStoreReceipt = appStoreReceipt;
            return this;
        }

        public Builder appStoreTransactionId(String appStoreTransactionId) {
            this.appStoreTransactionId = appStoreTransactionId;
            return this;
        }

        @Override
        public UserYYCoinsBuyFeedbackReq build() {
            // This check must run before the constructor so that no message exists without
            // orderid; checkRequiredFields throws an IllegalStateException naming the missing
            // field.
            checkRequiredFields();
            return new UserYYCoinsBuyFeedbackReq(this);
        }
    }
}
