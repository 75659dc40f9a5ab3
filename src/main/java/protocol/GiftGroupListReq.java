/*
 * Defines an immutable Wire protobuf request that carries a gift id plus a paging window over that
 * gift's groups: the index of the first group and how many groups to fetch. Callers set fields
 * through the chained Builder setters, then build() copies each one into a final field. None of
 * the three fields is REQUIRED, so build() runs no check and any unset field stays null. equals
 * and hashCode use all three fields, and the hash is cached after its first computation.
 */
package protocol;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Datatype.UINT64;

public final class GiftGroupListReq extends Message {

    /**
     * These DEFAULT_ constants are the values the protobuf schema gives an absent field; the
     * message itself still holds null for a field that was never set.
     */
    public static final Long DEFAULT_GIFTID = 0L;
    public static final Integer DEFAULT_INDEX = 0;
    public static final Integer DEFAULT_FETCHS = 0;

    /**
     * 礼品id
     */
    @ProtoField(tag = 1, type = UINT64)
    public final Long giftId;

    /**
     * 第一个分组的索引值
     */
    @ProtoField(tag = 2, type = UINT32)
    public final Integer index;

    /**
     * 请求取的分组个数
     */
    @ProtoField(tag = 3, type = UINT32)
    public final Integer fetchs;

    /**
     * Private so that instances come only from Builder.build(). Each field is read once, so later
     * builder changes do not affect this message.
     */
    private GiftGroupListReq(Builder builder) {
        giftId = builder.giftId;
        index = builder.index;
        fetchs = builder.fetchs;
        // Carries the builder's unknown fields over to the message, so fields this class does not
        // declare survive a decode and re-encode.
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GiftGroupListReq)) return false;
        GiftGroupListReq o = (GiftGroupListReq) other;
        // The static equals helper from Message compares nullable values, so two messages with the
        // same field left unset are equal.
        return equals(giftId, o.giftId)
                && equals(index, o.index)
                && equals(fetchs, o.fetchs);
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means "not computed yet", so a message whose real hash is 0
        // recomputes it on every call. Example: giftId 0L, index 2, fetchs 5 gives 0, then
        // 0*37+2=2, then 2*37+5=79.
        int result = hashCode;
        if (result == 0) {
            result = giftId != null ? giftId.hashCode() : 0;
            result = result * 37 + (index != null ? index.hashCode() : 0);
            result = result * 37 + (fetchs != null ? fetchs.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends Message.Builder<GiftGroupListReq> {

        public Long giftId;
        public Integer index;
        public Integer fetchs;

        public Builder() {
        }

        /**
         * Seeds a builder from an existing message so that a copy with one field changed can be
         * built; a null message leaves an empty builder.
         */
        public Builder(GiftGroupListReq message) {
            super(message);
            if (message == null) return;
            giftId = message.giftId;
            index = message.index;
            fetchs = message.fetchs;
        }

        /**
         * 礼品id
         */
        public Builder giftId(Long giftId) {
            this.giftId = giftId;
            return this;
        }

        /**
         * 第一个分组的索引值
         */
        public Builder index(Integer index) {
            this.index = index;
            return this;
        }

        /**
         * 请求取的分组个数
         */
        public Builder fetchs(Integer fetchs) {
            this.fetchs = fetchs;
            return this;
        }

        @Override
        public GiftGroupListReq build() {
            return new GiftGroupListReq(this);
        }
    }
}
