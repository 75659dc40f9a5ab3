/*
 * Defines the immutable Wire protobuf request for one page of the gift list. A page is set by a
 * REQUIRED starting index and a REQUIRED upper bound on how many gifts to fetch, and it can be
 * narrowed to one GiftType. The Builder gathers the three values, and build() calls
 * checkRequiredFields, so both index and fetchs must be set. giftType is optional and defaults to
 * GiftTypeNormal when absent. equals and hashCode cover all three fields, and the hash is cached.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * 请求礼品清单
 */
public final class GiftListReq extends Message {

    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;
    /**
     * An absent giftType is reported as GiftTypeNormal, so a request that omits it asks for normal
     * gifts by default.
     */
    public static final GiftType DEFAULT_GIFTTYPE = GiftType.GiftTypeNormal;

    /**
     * Start position of the page. GiftListRes echoes it back in its own index field, so replies
     * can be matched to requests.
     */
    @ProtoField(label = REQUIRED, tag = 1, type = UINT32)
    public final Integer index;

    /**
     * 一次请求最多fetchs个
     */
    @ProtoField(label = REQUIRED, tag = 2, type = UINT32)
    public final Integer fetchs;

    /**
     * 礼物的类型
     */
    @ProtoField(tag = 3, type = ENUM)
    public final GiftType giftType;

    /**
     * Any field left unset stays null here; only index and fetchs are guaranteed non-null, because
     * build() checks them first.
     */
    private GiftListReq(Builder builder) {
        index = builder.index;
        fetchs = builder.fetchs;
        giftType = builder.giftType;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftListReq)) return false;
        GiftListReq o = (GiftListReq) other;
        return equals(index, o.index)
                && equals(fetchs, o.fetchs)
                && equals(giftType, o.giftType);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // Example: index 0, fetchs 20, giftType null gives 0, then 0*37+20=20, then
            // 20*37+0=740, which is stored.
            result = index != null ? index.hashCode() : 0;
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            result = result * 37 + (giftType != null ? giftType.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftListReq> {

        public Integer index;
        public Integer fetchs;
        public GiftType giftType;

        public Builder() {
        }

        /**
         * Copies a previous request so that the next page can be asked for by changing only index;
         * a null message gives an empty builder.
         */
        public Builder(GiftListReq message) {
            super(message);
            if (message == null) return;
            index = message.index;
            fetchs = message.fetchs;
            giftType = message.giftType;
        }

        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        /**
         * 一次请求最多fetchs个
         */
        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        /**
         * 礼物的类型
         */
        public Builder giftType(GiftType giftType) {
            this.giftType = giftType;
            return this;
        }

        @Override
        public GiftListReq build() {
            // Checks that index and fetchs are both non-null before building; giftType may stay
            // null.
            checkRequiredFields();
            return new GiftListReq(this);
        }
    }
}
