/*
 * Coin purchase request in which item id and quantity are required, while channel id, pay method,
 * tel, card number, card password and uid are optional. Callers set values on the Builder, and
 * build() rejects a builder missing itemId or num before copying all eight into final fields.
 * equals compares all eight null-safely, and hashCode folds them in declaration order with factor
 * 37, caching the result. The copy constructor lets an existing request be altered and rebuilt.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class UserYYCoinsBuyReq extends Message {

    /**
     * Unlike the other defaults, the defaults for chId and payMethod are non-empty strings. They
     * are still not applied by the Builder or the constructor, so unset fields stay null.
     */
    public static final String DEFAULT_CHID = "Zfb";
    public static final Integer DEFAULT_ITEMID = 0;
    public static final Integer DEFAULT_NUM = 0;
    public static final String DEFAULT_PAYMETHOD = "WapAlipay";
    public static final String DEFAULT_TEL = "";
    public static final String DEFAULT_CARDNUM = "";
    public static final String DEFAULT_CARDPASS = "";
    public static final Long DEFAULT_UID = 0L;

    /**
     * itemId and num carry the REQUIRED label at tags 1 and 2, so build() throws if either is
     * null. A uint32 held in a signed Integer reads as negative above Integer.MAX_VALUE.
     */
    @ProtoField(label = REQUIRED, tag = 1, type = UINT32)
    public final Integer itemId;

    @ProtoField(label = REQUIRED, tag = 2, type = UINT32)
    public final Integer num;

    @ProtoField(tag = 3, type = STRING)
    public final String chId;

    @ProtoField(tag = 4, type = STRING)
    public final String payMethod;

    @ProtoField(tag = 5, type = STRING)
    public final String tel;

    @ProtoField(tag = 6, type = STRING)
    public final String cardNum;

    @ProtoField(tag = 7, type = STRING)
    public final String cardPass;

    @ProtoField(tag = 8, type = UINT64)
    public final Long uid;

    private UserYYCoinsBuyReq(Builder builder) {
        itemId = builder.itemId;
        num = builder.num;
        chId = builder.chId;
        payMethod = builder.payMethod;
        tel = builder.tel;
        cardNum = builder.cardNum;
        cardPass = builder.cardPass;
        uid = builder.uid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserYYCoinsBuyReq)) return false;
        UserYYCoinsBuyReq o2 = (UserYYCoinsBuyReq) o;
        return equals(itemId, o2.itemId)
                && equals(num, o2.num)
                && equals(chId, o2.chId)
                && equals(payMethod, o2.payMethod)
                && equals(tel, o2.tel)
                && equals(cardNum, o2.cardNum)
                && equals(cardPass, o2.cardPass)
                && equals(uid, o2.uid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Fields fold in declaration order, so reordering these lines changes every hash.
            // Example: only itemId=3 and num=2 set gives 3*37+2=113; each of the six remaining
            // null fields then multiplies by 37, and int overflow wraps silently.
            result = itemId != null ? itemId.hashCode() : 0;
            result = result * 37 + (num != null ? num.hashCode() : 0);
            result = result * 37 + (chId != null ? chId.hashCode() : 0);
            result = result * 37 + (payMethod != null ? payMethod.hashCode() : 0);
            result = result * 37 + (tel != null ? tel.hashCode() : 0);
            result = result * 37 + (cardNum != null ? cardNum.hashCode() : 0);
            result = result * 37 + (cardPass != null ? cardPass.hashCode() : 0);
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserYYCoinsBuyReq> {

        public Integer itemId;
        public Integer num;
        public String chId;
        public String payMethod;
        public String tel;
        public String cardNum;
        public String cardPass;
        public Long uid;

        public Builder() {
        }

        /**
         * A null message leaves all eight fields null, so the result fails build() until itemId
         * and num are set.
         */
        public Builder(UserYYCoinsBuyReq message) {
            super(message);
            if (message == null) return;
            itemId = message.itemId;
            num = message.num;
            chId = message.chId;
            payMethod = message.payMethod;
            tel = message.tel;
            cardNum = message.cardNum;
            cardPass = message.cardPass;
            uid = message.uid;
        }

        public Builder itemId(Integer itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        public Builder chId(String chId) {
            this.chId = chId;
            return this;
        }

        public Builder payMethod(String payMethod) {
            this.payMethod = payMethod;
            return this;
        }

        public Builder tel(String tel) {
            this.tel = tel;
            return this;
        }

        public Builder cardNum(String cardNum) {
            this.cardNum = cardNum;
            return this;
        }

        public Builder cardPass(String cardPass) {
            this.cardPass = cardPass;
            return this;
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        @Override
        public UserYYCoinsBuyReq build() {
            // This runs before the constructor so an invalid request is never created; with itemId
            // or num null it throws an IllegalStateException.
            checkRequiredFields();
            return new UserYYCoinsBuyReq(this);
        }
    }
}
