/*
 * Request message for giving a gift: a required recipient id and gift id, plus an optional
 * quantity and a kind taken from the nested Type enum. The Builder collects the values, and
 * build() throws if doneeId or giftId is still null before copying the four fields into the
 * message. Equality and the cached hash combine all four fields.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class GiftDonateReq extends Message {

    public static final Long DEFAULT_DONEEID = 0L;

    public static final Integer DEFAULT_GIFTID = 0;

    /**
     * The default quantity is 1, not 0, but the constructor does not apply it; an unset num stays
     * null.
     */
    public static final Integer DEFAULT_NUM = 1;

    public static final Type DEFAULT_TYPE = Type.Normal;

    /**
     * Each constant carries its wire number, which getValue returns and valueOf(int) maps back.
     */
    public enum Type
            implements ProtoEnum {
        Normal(1),
        ShowLike(2);

        public static final int Normal_VALUE = 1;

        public static final int ShowLike_VALUE = 2;

        private final int value;

        private Type(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }

        /**
         * Maps a wire number to a constant; any number other than 1 or 2, such as 0 or 3, gives
         * null rather than an exception.
         */
        public static Type valueOf(int value) {
            switch (value) {
            case 1:
                return Normal;
            case 2:
                return ShowLike;
            default:
                return null;
            }
        }
    }

    @ProtoField(tag = 1, type = Datatype.UINT64, label = Label.REQUIRED)
    public final Long doneeId;

    @ProtoField(tag = 2, type = Datatype.UINT32, label = Label.REQUIRED)
    public final Integer giftId;

    @ProtoField(tag = 3, type = Datatype.UINT32)
    public final Integer num;

    @ProtoField(tag = 4, type = Datatype.ENUM)
    public final Type type;

    private GiftDonateReq(Builder builder) {
        doneeId = builder.doneeId;
        giftId = builder.giftId;
        num = builder.num;
        type = builder.type;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GiftDonateReq)) {
            return false;
        }
        GiftDonateReq other = (GiftDonateReq) o;
        return equals(doneeId, other.doneeId)
                && equals(giftId, other.giftId)
                && equals(num, other.num)
                && equals(type, other.type);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            int hash = (doneeId != null ? doneeId.hashCode() : 0);
            hash = hash * 37 + (giftId != null ? giftId.hashCode() : 0);
            hash = hash * 37 + (num != null ? num.hashCode() : 0);
            // Enum hashCode is identity-based, so a message with type set may hash differently
            // between JVM runs, though the hash stays stable within one run.
            hash = hash * 37 + (type != null ? type.hashCode() : 0);
            result = hash;
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftDonateReq> {

        public Long doneeId;

        public Integer giftId;

        public Integer num;

        public Type type;

        public Builder() {
        }

        public Builder(GiftDonateReq message) {
            super(message);
            // A null source leaves every field null, and build() would then reject the missing
            // doneeId and giftId.
            if (message == null) {
                return;
            }
            doneeId = message.doneeId;
            giftId = message.giftId;
            num = message.num;
            type = message.type;
        }

        public Builder doneeId(Long value) {
            doneeId = value;
            return this;
        }

        public Builder giftId(Integer value) {
            giftId = value;
            return this;
        }

        public Builder num(Integer value) {
            num = value;
            return this;
        }

        public Builder type(Type value) {
            type = value;
            return this;
        }

        @Override
        public GiftDonateReq build() {
            // Throws if doneeId or giftId is still null; num and type may stay unset.
            checkRequiredFields();
            return new GiftDonateReq(this);
        }
    }
}
