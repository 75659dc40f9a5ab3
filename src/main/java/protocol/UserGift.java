/*
 * An immutable record of one received gift: the donor's UserInfo, the GiftInfo, a count and a
 * creation time. donor, gift and createTime are REQUIRED, so build() runs checkRequiredFields
 * before the private constructor copies the four values, and num is the only field that may stay
 * null. UserGiftListRes carries lists of these messages. equals and hashCode compare all four
 * fields and defer to the nested messages' own equals and hashCode.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class UserGift extends Message {

    public static final Integer DEFAULT_NUM = 0;
    /**
     * The constructor does not apply this zero, so an unset num stays null.
     */
    public static final Long DEFAULT_CREATETIME = 0L;

    /**
     * 赠送者 必选
     */
    @ProtoField(label = Label.REQUIRED, tag = 1)
    public final UserInfo donor;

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
     * 创建时间 必选
     */
    @ProtoField(label = Label.REQUIRED, tag = 4, type = Datatype.SINT64)
    public final Long createTime;

    private UserGift(Builder builder) {
        donor = builder.donor;
        gift = builder.gift;
        num = builder.num;
        // createTime is declared SINT64, which is zigzag-encoded on the wire, so a negative time
        // encodes as compactly as a positive one.
        createTime = builder.createTime;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof UserGift)) return false;
        UserGift other = (UserGift) o;
        return equals(donor, other.donor)
                && equals(gift, other.gift)
                && equals(num, other.num)
                && equals(createTime, other.createTime);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Nested messages add their own hash and a null one adds 0. With only num 2 set, the
            // steps give 0, 0, 2 and then 74.
            result = donor != null ? donor.hashCode() : 0;
            result = result * 37 + (gift != null ? gift.hashCode() : 0);
            result = result * 37 + (num != null ? num.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<UserGift> {

        public UserInfo donor;
        public GiftInfo gift;
        public Integer num;
        public Long createTime;

        public Builder() {
            super();
        }

        public Builder(UserGift message) {
            super(message);
            // A null source leaves all four fields null, so a later build() would fail the
            // required-field check.
            if (message == null) return;
            donor = message.donor;
            gift = message.gift;
            num = message.num;
            createTime = message.createTime;
        }

        /**
         * 赠送者 必选
         */
        public Builder donor(UserInfo donor) {
            this.donor = donor;
            return this;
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

        /**
         * 创建时间 必选
         */
        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        @Override
        public UserGift build() {
            // This throws if donor, gift or createTime is still null, because all three are
            // REQUIRED.
            checkRequiredFields();
            return new UserGift(this);
        }
    }

}
