/*
 * Defines the immutable Wire protobuf response for one page of the gift list. It carries the
 * page's starting index, the total gift count, the GiftInfo entries of the page, the GiftType they
 * belong to, and a version number. index and total are REQUIRED, so build() calls
 * checkRequiredFields. The gifts setter rejects null elements, and the constructor stores an
 * immutable copy of the list. Comparing index plus the number of gifts returned against total
 * shows whether more pages remain; for example, index 20 with 10 gifts and total 35 leaves 5 more.
 * equals and hashCode cover all five fields, and the hash is cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 礼品清单
 */
public final class GiftListRes extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_TOTAL = 0;
    /**
     * One shared immutable empty list serves as the schema default for the repeated gifts field.
     */
    public static final List<GiftInfo> DEFAULT_GIFTS = Collections.emptyList();
    public static final GiftType DEFAULT_GIFTTYPE = GiftType.GiftTypeNormal;
    /**
     * Default for the version field, whose tag 99 is far from the other tags.
     */
    public static final Long DEFAULT_VERSION = 0L;

    /**
     * 返回的起始index
     */
    @ProtoField(label = REQUIRED, tag = 1, type = UINT32)
    public final Integer index;

    /**
     * 礼品清单总数
     */
    @ProtoField(label = REQUIRED, tag = 2, type = UINT32)
    public final Integer total;

    /**
     * 具体礼物信息
     */
    @ProtoField(label = REPEATED, tag = 3)
    public final List<GiftInfo> gifts;

    /**
     * 礼物的类型
     */
    @ProtoField(tag = 4, type = ENUM)
    public final GiftType giftType;

    /**
     * 版本号
     */
    @ProtoField(tag = 99, type = INT64)
    public final Long version;

    private GiftListRes(Builder builder) {
        index = builder.index;
        total = builder.total;
        // Stores an immutable copy, so the caller's list and this message's gifts stay
        // independent.
        gifts = immutableCopyOf(builder.gifts);
        giftType = builder.giftType;
        version = builder.version;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftListRes)) return false;
        GiftListRes o = (GiftListRes) other;
        return equals(index, o.index)
                && equals(total, o.total)
                && equals(gifts, o.gifts)
                && equals(giftType, o.giftType)
                && equals(version, o.version);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (total != null ? total.hashCode() : 0);
            // A null gifts list adds 1 rather than 0, the same rule GiftGroupListRes uses for its
            // list.
            result = result * 37 + (gifts != null ? gifts.hashCode() : 1);
            result = result * 37 + (giftType != null ? giftType.hashCode() : 0);
            result = result * 37 + (version != null ? version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftListRes> {

        public Integer index;
        public Integer total;
        public List<GiftInfo> gifts;
        public GiftType giftType;
        public Long version;

        public Builder() {
        }

        public Builder(GiftListRes message) {
            super(message);
            if (message == null) return;
            index = message.index;
            total = message.total;
            // Gives the builder its own copy of the gift list, so editing the copy leaves the
            // source message unchanged.
            gifts = copyOf(message.gifts);
            giftType = message.giftType;
            version = message.version;
        }

        /**
         * 返回的起始index
         */
        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        /**
         * 礼品清单总数
         */
        public Builder total(Integer total) {
            this.total = total;
            return this;
        }

        /**
         * 具体礼物信息
         */
        public Builder gifts(List<GiftInfo> gifts) {
            // Checked when the setter is called, so a null element is rejected here and never
            // reaches build() or encoding.
            this.gifts = checkForNulls(gifts);
            return this;
        }

        /**
         * 礼物的类型
         */
        public Builder giftType(GiftType giftType) {
            this.giftType = giftType;
            return this;
        }

        /**
         * 版本号
         */
        public Builder version(Long version) {
            this.version = version;
            return this;
        }

        @Override
        public GiftListRes build() {
            // Fails when index or total is still null; gifts, giftType and version may be left
            // unset.
            checkRequiredFields();
            return new GiftListRes(this);
        }
    }
}
