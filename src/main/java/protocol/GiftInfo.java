/*
 * Defines the immutable Wire protobuf record for a single gift: its id, name, image, coin price,
 * charm and coin rewards, creation and expiry times, state flag, GiftType, active duration in
 * seconds and colour. The same message is embedded in GiftInfoRes and repeated in GiftListRes. The
 * Builder collects the twelve fields through chained setters. Id is the only REQUIRED field, so
 * build() calls checkRequiredFields first and fails when Id is null; every other field may stay
 * null. equals compares all twelve fields in declaration order, and hashCode folds them with a
 * factor of 37 and caches the result in the inherited hashCode field.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.SINT64;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 礼物基本信息
 */
public final class GiftInfo extends Message {

    /**
     * The two string defaults are empty text, and the numeric defaults are zero. The schema
     * reports these for absent fields, while an unset field in this object is still null.
     */
    public static final String DEFAULT_IMAGE = "";
    public static final String DEFAULT_NAME = "";
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_COINS = 0;
    public static final Integer DEFAULT_AWARDCHARM = 0;
    public static final Integer DEFAULT_AWARDMONEY = 0;
    public static final Long DEFAULT_CREATETIME = 0L;
    public static final Boolean DEFAULT_STATE = false;
    public static final Long DEFAULT_EXPIREDTIME = 0L;
    /**
     * An absent giftType defaults to GiftTypeNormal, and the list request and list response use
     * the same default.
     */
    public static final GiftType DEFAULT_GIFTTYPE = GiftType.GiftTypeNormal;
    public static final Long DEFAULT_LASTSECONDS = 0L;
    public static final Integer DEFAULT_COLOR = 0;

    /**
     * 礼物id
     */
    @ProtoField(label = REQUIRED, tag = 1, type = UINT32)
    public final Integer Id;

    /**
     * 礼物名字
     */
    @ProtoField(tag = 2, type = STRING)
    public final String name;

    /**
     * 礼物图片
     */
    @ProtoField(tag = 3, type = STRING)
    public final String image;

    /**
     * 礼物价格（币数）
     */
    @ProtoField(tag = 4, type = UINT32)
    public final Integer coins;

    /**
     * 奖励的魅力点数
     */
    @ProtoField(tag = 5, type = UINT32)
    public final Integer awardCharm;

    /**
     * 奖励的币数
     */
    @ProtoField(tag = 6, type = UINT32)
    public final Integer awardMoney;

    /**
     * 创建时间
     */
    @ProtoField(tag = 7, type = SINT64)
    public final Long createTime;

    /**
     * 礼物状态
     */
    @ProtoField(tag = 8, type = BOOL)
    public final Boolean state;

    /**
     * 过期时间
     */
    @ProtoField(tag = 9, type = SINT64)
    public final Long expiredTime;

    /**
     * 礼物类型
     */
    @ProtoField(tag = 10, type = ENUM)
    public final GiftType giftType;

    /**
     * 生效的持续秒数
     */
    @ProtoField(tag = 11, type = SINT64)
    public final Long lastSeconds;

    /**
     * 礼物的颜色
     */
    @ProtoField(tag = 12, type = UINT32)
    public final Integer color;

    private GiftInfo(Builder builder) {
        Id = builder.Id;
        name = builder.name;
        image = builder.image;
        coins = builder.coins;
        awardCharm = builder.awardCharm;
        awardMoney = builder.awardMoney;
        createTime = builder.createTime;
        state = builder.state;
        expiredTime = builder.expiredTime;
        giftType = builder.giftType;
        lastSeconds = builder.lastSeconds;
        color = builder.color;
        // Moves any unknown fields the builder picked up during decoding into the message, so they
        // are kept if the message is re-encoded.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftInfo)) return false;
        GiftInfo o = (GiftInfo) other;
        // Compares field by field with the null-tolerant helper and stops at the first mismatch,
        // so the cheap Id check comes first.
        return equals(Id, o.Id)
                && equals(name, o.name)
                && equals(image, o.image)
                && equals(coins, o.coins)
                && equals(awardCharm, o.awardCharm)
                && equals(awardMoney, o.awardMoney)
                && equals(createTime, o.createTime)
                && equals(state, o.state)
                && equals(expiredTime, o.expiredTime)
                && equals(giftType, o.giftType)
                && equals(lastSeconds, o.lastSeconds)
                && equals(color, o.color);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Id seeds the hash and each later field multiplies the running value by 37 before
            // adding its own hash, so field order matters. Example: Id 7 and every other field
            // null gives 7, and each of the 11 later steps multiplies by 37 and adds 0, giving
            // 7*37^11. That product overflows int and wraps silently.
            result = Id != null ? Id.hashCode() : 0;
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (image != null ? image.hashCode() : 0);
            result = result * 37 + (coins != null ? coins.hashCode() : 0);
            result = result * 37 + (awardCharm != null ? awardCharm.hashCode() : 0);
            result = result * 37 + (awardMoney != null ? awardMoney.hashCode() : 0);
            result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
            result = result * 37 + (state != null ? state.hashCode() : 0);
            result = result * 37 + (expiredTime != null ? expiredTime.hashCode() : 0);
            result = result * 37 + (giftType != null ? giftType.hashCode() : 0);
            result = result * 37 + (lastSeconds != null ? lastSeconds.hashCode() : 0);
            result = result * 37 + (color != null ? color.hashCode() : 0);
            // If the folded result is exactly 0, nothing useful is cached and the next call
            // repeats the whole computation.
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftInfo> {

        public Integer Id;
        public String name;
        public String image;
        public Integer coins;
        public Integer awardCharm;
        public Integer awardMoney;
        public Long createTime;
        public Boolean state;
        public Long expiredTime;
        public GiftType giftType;
        public Long lastSeconds;
        public Integer color;

        public Builder() {
        }

        /**
         * Takes every field of an existing gift into a new builder so that changed copies can be
         * made; a null argument gives an empty builder.
         */
        public Builder(GiftInfo message) {
            super(message);
            if (message == null) return;
            Id = message.Id;
            name = message.name;
            image = message.image;
            coins = message.coins;
            awardCharm = message.awardCharm;
            awardMoney = message.awardMoney;
            createTime = message.createTime;
            state = message.state;
            expiredTime = message.expiredTime;
            giftType = message.giftType;
            lastSeconds = message.lastSeconds;
            color = message.color;
        }

        /**
         * 礼物id
         */
        public Builder Id(Integer Id) {
            this.Id = Id;
            return this;
        }

        /**
         * 礼物名字
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * 礼物图片
         */
        public Builder image(String image) {
            this.image = image;
            return this;
        }

        /**
         * 礼物价格（币数）
         */
        public Builder coins(Integer coins) {
            this.coins = coins;
            return this;
        }

        /**
         * 奖励的魅力点数
         */
        public Builder awardCharm(Integer awardCharm) {
            this.awardCharm = awardCharm;
            return this;
        }

        /**
         * 奖励的币数
         */
        public Builder awardMoney(Integer awardMoney) {
            this.awardMoney = awardMoney;
            return this;
        }

        /**
         * 创建时间
         */
        public Builder createTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }

        /**
         * 礼物状态
         */
        public Builder state(Boolean state) {
            this.state = state;
            return this;
        }

        /**
         * 过期时间
         */
        public Builder expiredTime(Long expiredTime) {
            this.expiredTime = expiredTime;
            return this;
        }

        /**
         * 礼物类型
         */
        public Builder giftType(GiftType giftType) {
            this.giftType = giftType;
            return this;
        }

        /**
         * 生效的持续秒数
         */
        public Builder lastSeconds(Long lastSeconds) {
            this.lastSeconds = lastSeconds;
            return this;
        }

        /**
         * 礼物的颜色
         */
        public Builder color(Integer color) {
            this.color = color;
            return this;
        }

        @Override
        public GiftInfo build() {
            // Fails the build when Id was never set, and the message constructor is never reached
            // in that case.
            checkRequiredFields();
            return new GiftInfo(this);
        }
    }
}
