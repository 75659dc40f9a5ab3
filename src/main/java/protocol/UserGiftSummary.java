/*
 * An immutable pairing of a REQUIRED GiftInfo with an optional num, used as the element type of
 * UserGiftListRes.userGiftSummaries. build() runs checkRequiredFields, so a summary without a gift
 * cannot be built. equals and hashCode use gift and num.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserGiftSummary extends Message {

    public static final Integer DEFAULT_NUM = 0;

    /**
     * 礼物信息 必选
     */
    @ProtoField(label = Label.REQUIRED, tag = 2)
    public final GiftInfo gift;

    /**
     * 礼物数量
     */
    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer num;

    /**
     * gift and num keep tags 2 and 3, the same numbers UserGift uses for these fields, and tag 1
     * is unused here.
     */
    private UserGiftSummary(Builder builder) {
        gift = builder.gift;
        num = builder.num;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserGiftSummary)) return false;
        UserGiftSummary other = (UserGiftSummary) o;
        return equals(gift, other.gift)
                && equals(num, other.num);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With a null gift and num 4, the steps give 0 and then 4. Any gift present adds its
            // own message hash first.
            result = gift != null ? gift.hashCode() : 0;
            result = result * 37 + (num != null ? num.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserGiftSummary> {

        public GiftInfo gift;
        public Integer num;

        public Builder() {
            super();
        }

        public Builder(UserGiftSummary message) {
            super(message);
            // A null source leaves gift null, so a later build() throws.
            if (message == null) return;
            gift = message.gift;
            num = message.num;
        }

        /**
         * 礼物信息 必选
         */
        public Builder gift(GiftInfo gift) {
            this.gift = gift;
            return this;
        }

        /**
         * 礼物数量
         */
        public Builder num(Integer num) {
            this.num = num;
            return this;
        }

        @Override
        public UserGiftSummary build() {
            // This throws while gift is null. num may stay unset.
            checkRequiredFields();
            return new UserGiftSummary(this);
        }
    }

}
